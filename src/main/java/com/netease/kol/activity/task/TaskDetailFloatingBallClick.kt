/*
 * Handles a tap on the task's floating ball according to its floatingBallType. Type 1 with a
 * csConfig opens a ShareImageDialog whose bitmaps are saved through the activity's
 * mFileSaveHelper. Type 2 opens floatingBallH5Url with an ACTION_VIEW intent. Any other type, or
 * type 1 without csConfig, does nothing.
 */
package com.netease.kol.activity.task

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.netease.ntunisdk.ngplugin.common.ShareImageDialog

class TaskDetailFloatingBallClick(private val activity: TaskDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (activity.taskDetail?.floatingBall?.floatingBallType == 1 && activity.taskDetail?.floatingBall?.csConfig != null) {
            ShareImageDialog(
                activity,
                activity.taskDetail?.floatingBall?.csConfig,
                {}
            ).apply {
                bitmapCallback = ShareImageDialog.BitmapCallback { activity.mFileSaveHelper.saveImage(it) }
                show()
            }
        } else if (activity.taskDetail?.floatingBall?.floatingBallType == 2) {
            val url = activity.taskDetail?.floatingBall?.floatingBallH5Url
            // A null or empty URL is ignored, so no intent is built.
            if (!url.isNullOrEmpty()) {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app can open the link
                }
            }
        }
    }
}
