/*
 * Supplies the comment flow with a transform that adds the comment held in parentComment to the
 * displayed list and to the view model's stored comments. The caller sets currentItem and
 * parentComment before the transform runs, because it reads both only when it is invoked. If
 * currentItem identifies a thread, the transform updates that thread's fold hint or inserts a
 * level-2 row. Otherwise it adds a new level-1 row and a gap line.
 */
package com.netease.kolcommunity.adapter.comment.consume

import com.netease.kolcommunity.bean.CommentLv1Bean
import com.netease.kolcommunity.bean.CommunityCommentItem
import com.netease.kolcommunity.vm.CommunityDetailVM
import com.netease.ntunisdk.ngplugin.common.CommentFlowProvider
import com.netease.ntunisdk.ngplugin.common.Level1Mapper
import com.netease.ntunisdk.ngplugin.common.CommunityCommentAdapter

class ReplyConsumer(
    private val viewModel: CommunityDetailVM,
    private val listType: Int,
    private val adapter: CommunityCommentAdapter,
) : CommentFlowProvider {
    private val lv1Mapper by lazy { Level1Mapper() }

    /**
     * A Level1 item supplies its own id and a Level2 item supplies its parentId; null or any other
     * item type leaves cid at -1, which takes the top-level branch.
     */
    var currentItem: CommunityCommentItem? = null

    /**
     * While this is null, the transform returns an unchanged copy and touches neither the adapter
     * nor the view model.
     */
    var parentComment: CommentLv1Bean? = null

    // Inserts the reply held in parentComment into a copy of the displayed list
    private val consumer: suspend (List<CommunityCommentItem>) -> List<CommunityCommentItem> = { list ->
        val parent = parentComment
        if (parent == null) {
            list.toMutableList()
        } else {
            val mutableList = list.toMutableList()

            var cid = -1L
            val curItem = currentItem
            if (curItem is CommunityCommentItem.Level1) {
                // A null id also yields -1, so the comment is added as a new top-level row.
                cid = curItem.id ?: -1L
            } else if (curItem is CommunityCommentItem.Level2) {
                cid = curItem.parentId ?: -1L
            }
            if (cid >= 0) {
                val foldHintItem = mutableList.find {
                    it is CommunityCommentItem.FoldHint && it.parentId == cid
                } as? CommunityCommentItem.FoldHint
                // When the thread is folded, only the hidden count grows and that row is
                // refreshed; no new row is inserted.
                if (foldHintItem != null) {
                    foldHintItem.hidedItemCount += 1
                    val index = mutableList.indexOf(foldHintItem)
                    adapter.notifyItemChanged(index)
                } else {
                    val curItemFromList = mutableList.find { item -> item.id == cid }
                    if (curItemFromList != null) {
                        // This throws if the item matching cid is not Level1.
                        val parentItem = curItemFromList as CommunityCommentItem.Level1
                        val parentIndex = mutableList.indexOf(curItemFromList)
                        val newItem = parent.subComments?.firstOrNull()
                        if (newItem != null) {
                            // For example, with the parent at index 4 and three subComments,
                            // level2Count becomes 3 and the first subComment is inserted at index
                            // 7.
                            parentItem.level2Count = parent.subComments?.size ?: 0
                            mutableList.add(
                                parentIndex + parentItem.level2Count!!,
                                LoadConsumer.Level2Mapper.createLevel2(parent, newItem)
                            )
                        }
                    }
                }
            } else {
                // Both inserts go before the last element, so that element stays at the end.
                mutableList.add(mutableList.size - 1, lv1Mapper.toLevel1(parent))
                mutableList.add(
                    mutableList.size - 1,
                    CommunityCommentItem.GapLine()
                )
            }
            // A listType of 0 selects commentList; any other value selects pendingComments.
            val targetList = if (listType == 0) viewModel.commentList else viewModel.pendingComments
            // Matching on id replaces an existing entry instead of adding a duplicate.
            val i = targetList.indexOfFirst { it.id == parent.id }
            if (i != -1) {
                targetList[i] = parent
            } else {
                targetList.add(parent)
            }
            mutableList
        }
    }

    override fun loadComments(): suspend (List<CommunityCommentItem>) -> List<CommunityCommentItem> = consumer
}
