/*
 * Opens WebActivity on the text that follows "urlstr=" in the url, passed as its "url" extra; any
 * exception is printed instead of thrown.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import android.content.Intent
import com.netease.kol.activity.WebActivity

// Route handler of "page=h5": opens WebActivity on the address after "urlstr=".
class H5UrlHandler : MaterialActionHandler {
    override fun handleUrl(activity: Activity?, url: String) {
        try {
            // For "page=h5&urlstr=abc", split[1] is "abc". With no marker the size is 1 and
            // nothing opens, and with a null activity the !! throws inside the try.
            val split = url.split("urlstr=")
            if (split.size >= 2 && split[1].isNotEmpty()) {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("url", split[1])
                activity!!.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
