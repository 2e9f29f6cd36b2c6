package com.netease.kol.util

import android.content.Context
import android.content.Intent
import com.netease.kol.activity.WebActivity
import com.netease.kol.activity.task.TaskDetailActivity

/** Opens an H5 page or a task detail page (missing from the tree; written from ExcellentWorkDetailAdapter, its caller). */
object KolRouteUtil {

    // WebActivity hides its title bar when "key_flag" is set, which is the full-screen page.
    fun openH5(context: Context, url: String, isFullScreen: Boolean = false) {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("key_flag", isFullScreen)
        context.startActivity(intent)
    }

    fun openTaskDetail(context: Context, taskId: Long?) {
        TaskDetailActivity.newInstance(context, taskId, null)
    }
}
