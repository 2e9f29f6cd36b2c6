/*
 * Toggles the post's like state and keeps every view of it in step: the header Lottie and count,
 * the list rows, the shared favorite event and the analytics report. The current postItem.isLike
 * decides the header direction, while list rows flip their own flags. isFromBottom chooses between
 * playing the header animation and jumping it to its end state, and list rows animate only when
 * the header did not.
 */
package com.netease.kolcommunity.activity

import com.netease.kolcommon.bean.ActionEvent
import com.netease.ntunisdk.ngplugin.common.ActionEventBus

class LikeStateObserver(private val activity: CommunityPostDetailActivity) : (Boolean) -> Unit {
    override fun invoke(isFromBottom: Boolean) {
        val isNeedAnim = activity.postItem?.isLike == 1
        // 更新点赞状态
        if (isNeedAnim) {
            activity.postItem?.isLike = 0
            activity.mBinding.likeLottie.cancelAnimation()
            activity.mBinding.likeLottie.setProgress(0f)
            activity.postItem?.apply {
                // A null count is treated as 1, so unliking yields 0. For example, null becomes 0
                // and 5 becomes 4.
                likeCount = (likeCount ?: 1) - 1
            }
            activity.mBinding.tvLikeCount.text =
                activity.formatCommentCount(activity.postItem?.likeCount)
        } else {
            activity.postItem?.isLike = 1
            if (isFromBottom) {
                activity.mBinding.likeLottie.playAnimation()
            } else {
                activity.mBinding.likeLottie.cancelAnimation()
                activity.mBinding.likeLottie.setProgress(1f)
            }
            activity.postItem?.apply {
                likeCount = (likeCount ?: 0) + 1
            }
            activity.mBinding.tvLikeCount.text =
                activity.formatCommentCount(activity.postItem?.likeCount)
        }
        val list = activity.adapter?.items
        list?.forEachIndexed { index, item ->
            when (item.type) {
                // 回答与点赞条目
                107 -> {
                    item.answerAndLike?.apply {
                        // 列表更新点赞状态
                        if (isLike == 0) {
                            isLike = 1
                            likeCount += 1
                            playAnimator = !isFromBottom
                        } else {
                            isLike = 0
                            likeCount -= 1
                            playAnimator = false
                        }
                        activity.adapter?.notifyItemChanged(index)
                    }
                }
                // 底部点赞条目
                109 -> {
                    item.buffBottom?.apply {
                        isLike = !isLike
                        playAnimator = isLike && !isFromBottom
                        activity.adapter?.notifyItemChanged(index)
                    }
                }
            }
        }
        // This is read after the toggle, so true means the post is now liked. It drives both the
        // favorite event and the report action, "3" versus "4".
        val isLike = activity.postItem?.isLike == 1
        ActionEventBus.favoriteEvent.value = ActionEvent(activity.postId to isLike)
        // 上报事件
        val isFromSearch = activity.searchText.isNullOrEmpty() && activity.searchTopicId == -1L
        val source = if (isFromSearch) 2 else 1

        activity.communityPostVM.reportPostEvent(
            activity.rePushId,
            -1,
            if (isLike) "3" else "4",
            activity.postItem,
            activity.searchText,
            activity.searchTopicId,
            activity.pageNum,
            source,
            activity.postIdList ?: ArrayList()
        )
    }

}
