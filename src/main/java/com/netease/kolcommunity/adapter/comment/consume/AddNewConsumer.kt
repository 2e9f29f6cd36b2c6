/*
 * Inserts a new level-1 comment into the current comment rows and pushes the result to the
 * adapter. This happens only when parentBean has been set before consumer is invoked; with
 * parentBean null, the list is returned as an unchanged copy. The trailing row is first turned
 * into a fully loaded Loading footer. The mapped comment and a gap line are then inserted either
 * above that footer (position 0) or at the top (any other value). The three affected rows are
 * refreshed.
 */
package com.netease.kolcommunity.adapter.comment.consume

import com.netease.kolcommunity.bean.CommentLv1Bean
import com.netease.kolcommunity.bean.CommunityCommentItem
import com.netease.ntunisdk.ngplugin.common.CommentFlowProvider
import com.netease.ntunisdk.ngplugin.common.Level1Mapper
import com.netease.ntunisdk.ngplugin.common.CommunityCommentAdapter

/**
 * @param position 区分插入在头还是尾
 */
internal class AddNewConsumer(val position: Int, val adapter: CommunityCommentAdapter) :
    CommentFlowProvider {
    /**
     * A null value leaves the consumer a pass-through.
     */
    var parentBean: CommentLv1Bean? = null

    val consumer: suspend (List<CommunityCommentItem>) ->
    List<CommunityCommentItem> = { items0 ->

        val cruuentList = items0.toMutableList()
        parentBean?.run {

            //取得最底部加载更多按钮的位置
            val itemItem = cruuentList[cruuentList.size - 1]
            // The last row must exist, since an empty list makes the index -1. It must also be a
            // Loading or an EmptyTip, since the else branch's cast throws for any other type.
            when (itemItem) {
                is CommunityCommentItem.Loading -> {
                    // The existing Loading row is mutated in place.
                    itemItem.state = CommunityCommentItem.Loading.State.LOADED_ALL
                }
                is CommunityCommentItem.EmptyTip -> {
                    // An empty-state tip is swapped for a footer that is already LOADED_ALL.
                    cruuentList[cruuentList.size - 1] =
                        CommunityCommentItem.Loading(
                            1,
                            1,
                            CommunityCommentItem.Loading.State.LOADED_ALL
                        )
                }
                else -> (cruuentList[cruuentList.size - 1] as CommunityCommentItem.Loading).state =
                    CommunityCommentItem.Loading.State.LOADED_ALL
            }

            if (position == 0) {
                //插入到加载更多上方
                val insertIndex = cruuentList.size - 1
                // For example, with 5 rows, insertIndex is 4: the comment lands at 4, the gap at 5
                // and the footer moves to 6.
                cruuentList.add(insertIndex, Level1Mapper().toLevel1(this))
                //插入分割线
                cruuentList.add(
                    insertIndex + 1,
                    CommunityCommentItem.GapLine()
                )
            } else {
                //插入到列表的头部，也需要插入一个分割线
                cruuentList.add(0, CommunityCommentItem.GapLine())
                // The gap is added first, so inserting the comment at 0 leaves comment, gap, old
                // first row.
                cruuentList.add(0, Level1Mapper().toLevel1(this))
            }
            adapter.submitList(cruuentList)

            //局部刷新新插入的Item
            adapter.notifyItemRangeChanged(
                if (position == 0) {
                    // For the tail case, size - 3 starts at the new comment and covers comment,
                    // gap and footer; with 7 rows it starts at 4.
                    cruuentList.size - 3
                } else {
                    0
                },
                3
            )
        }
        cruuentList
    }

    /**
     * This returns the lambda itself, not the result of running it.
     */
    override fun loadComments() = consumer
}
