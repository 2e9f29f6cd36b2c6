/*
 * Forwards a click on the attached view to EventDetailActivity.onCommentClick and ignores the
 * clicked view itself.
 */
package com.netease.kol.activity.applypaper

import android.view.View
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

class CommentBarClickListener(private val eventDetailActivity: EventDetailActivity) : GoodWorkCallback<View, Unit> {
    override fun invoke(it: View) {
        eventDetailActivity.onCommentClick()
    }
}
