/*
 * Click handler for the floating ball that branches on the task's floatingBallType. Type 1 calls
 * taskViewModel.getCS, type 2 opens floatingBallH5Url with an ACTION_VIEW intent, and any other
 * value or a null task does nothing.
 */
package com.netease.kol.activity.applypaper

import android.content.Intent
import android.net.Uri
import android.view.View

internal class FloatingBallClickListener(
    private val activity: EventDetailActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val type = activity.taskDetail?.floatingBallType
        if (type == 1) {
            // A null task or null csConfigId falls back to id 6.
            activity.taskViewModel.getCS(activity.taskDetail?.csConfigId ?: 6)
        } else if (type == 2) {
            // A null or empty URL opens nothing.
            if (!activity.taskDetail?.floatingBallH5Url.isNullOrEmpty()) {
                val uri = Uri.parse(activity.taskDetail?.floatingBallH5Url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(intent)
            }
        }
    }
}
