/*
 * Parses the url's query with DeepLinkRouter.parseQueryParams and passes id, as a Long, to
 * ExcellentWorkDetailActivity under work_id; a missing or empty id opens nothing.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import android.content.Intent
import com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity

// Route handler of "page=goodWorksDetail": opens the work detail for the url's id.
class GoodWorksDetailUrlHandler : MaterialActionHandler {
    override fun handleUrl(activity: Activity, url: String) {
        try {
            val id = DeepLinkRouter.parseQueryParams(url)["id"]
            if (!id.isNullOrEmpty()) {
                val intent = Intent(activity, ExcellentWorkDetailActivity::class.java)
                // A non-numeric id such as 12ab makes toLong throw NumberFormatException, which
                // the catch prints, so no screen opens.
                intent.putExtra("work_id", id.toLong())
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
