/*
 * Opens a group's management screen from a link when the group feature switch is on, and shows an
 * offline toast when it is off. The link's query string is parsed for groupId, and a non-empty
 * value is passed on as the group_info_id extra. Any exception is printed and not rethrown. A
 * companion helper builds a Handler on the calling thread's looper, or on the main looper if that
 * thread has none.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.annotation.NonNull
import com.netease.kol.R
import com.netease.kol.activity.group.GroupManageActivity
import com.netease.kolcommon.ext.showToast

class GroupUrlHandler : MaterialActionHandler {

    override fun handleUrl(context: Activity, url: String) {
        try {
            if (FeedState.starGroupSwitch) {
                val params = DeepLinkRouter.parseQueryParams(url)
                val gid = params["groupId"]
                if (gid != null && gid.isNotEmpty()) {
                    val intent = Intent(context, GroupManageActivity::class.java)
                    intent.putExtra("group_info_id", gid)
                    context.startActivity(intent)
                }
            } else {
                showToast(context.getString(R.string.str_group_offline))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        @JvmStatic
        @NonNull
        fun createHandler(): Handler {
            return if (Looper.myLooper() == null) Handler(Looper.getMainLooper()) else Handler()
        }
    }
}
