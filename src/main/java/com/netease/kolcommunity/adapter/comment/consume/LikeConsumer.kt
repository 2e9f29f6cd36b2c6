/*
 * Flips the like state of the comment at `position` in place, adjusts its count and tells the
 * adapter to redraw that row with a praise payload; the list comes back unchanged.
 */
package com.netease.kolcommunity.adapter.comment.consume

import com.netease.kolcommunity.bean.CommunityCommentItem
import com.netease.ntunisdk.ngplugin.common.CommentFlowProvider
import com.netease.ntunisdk.ngplugin.common.CommentPraiseUpdate
import com.netease.ntunisdk.ngplugin.common.CommunityCommentAdapter

class LikeConsumer(
    val adapter: CommunityCommentAdapter
) : CommentFlowProvider {
    var position: Int = 0

    val consumer: suspend (List<CommunityCommentItem>) -> List<CommunityCommentItem> =
        { currentList ->
            try {
                // An out-of-range `position` throws here and is silently caught, so nothing
                // changes.
                val item = currentList[position]
                // Any `praise` other than 0 counts as liked and is reset to 0.
                if (item.praise == 0) {
                    // 点赞
                    item.likeNum = item.likeNum?.plus(1)
                    item.praise = 1
                } else {
                    // 取消点赞
                    item.likeNum = item.likeNum?.minus(1)
                    item.praise = 0
                }

                // 设置动画标志位
                if (item is CommunityCommentItem.Level1) {
                    // The animation plays only on liking, never on unliking.
                    item.playLikeAnimation = item.praise == 1
                } else if (item is CommunityCommentItem.Level2) {
                    item.playLikeAnimation = item.praise == 1
                }

                adapter.notifyItemChanged(
                    position,
                    CommentPraiseUpdate(item.praise, item.likeNum, item.praise == 1)
                )
            } catch (_: Throwable) {
            }
            currentList
        }

    override fun loadComments() = consumer
}
