/*
 * Receives (postId, delta) pairs for the open detail page. When contentType is 1 and the post id
 * matches, it adds the delta to the answer count of each answer-and-like row and refreshes that
 * row.
 */
package com.netease.kolcommunity.activity

import com.netease.kolcommon.bean.ActionEvent

class AnswerCountObserver(private val activity: CommunityPostDetailActivity) :
        (ActionEvent<Pair<Long, Int>>) -> Unit {
    override fun invoke(it: ActionEvent<Pair<Long, Int>>) {
        // Nothing happens when contentIfNotHandled yields null.
        it.contentIfNotHandled?.let { result ->
            if (activity.contentType == 1 && activity.postId == result.first) {
                val list = activity.adapter?.items
                list?.forEachIndexed { index, item ->
                    when (item.type) {
                        // 回答与点赞条目
                        107 -> {
                            item.answerAndLike?.apply {
                                // The delta is added as is, with no lower bound.
                                answerCount += result.second
                                activity.adapter?.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }
    }

}
