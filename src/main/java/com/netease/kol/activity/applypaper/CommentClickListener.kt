/*
 * Routes a view click to EventDetailActivity.onCommentClick; the clicked view is never read, so
 * any view can share this listener.
 */
package com.netease.kol.activity.applypaper

import android.view.View
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

class CommentClickListener(private val eventDetailActivity: EventDetailActivity) : GoodWorkCallback<View, Unit> {
    override fun invoke(it: View) {
        eventDetailActivity.onCommentClick()
    }
}
