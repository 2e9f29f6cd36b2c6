package com.netease.kolcommunity.adapter.comment.consume

import com.netease.kolcommunity.bean.CommunityCommentItem
import com.netease.kolcommunity.vm.CommunityDetailVM
import com.netease.ntunisdk.ngplugin.common.CommentFlowProvider

class DeleteConsumer(
    val detailVM: CommunityDetailVM,
    val listType: Int
) : CommentFlowProvider {

    /**
     * While this is null, the consumer returns an unchanged copy of the list.
     */
    var targetItem: CommunityCommentItem? = null

    val consumer: suspend (List<CommunityCommentItem>) -> List<CommunityCommentItem> =
        { currentList ->
            val newList = currentList.toMutableList()
            val item = targetItem
            if (item != null) {
                // listType 0 selects commentList; any other value selects pendingComments.
                val sourceList = if (listType == 0) detailVM.commentList else detailVM.pendingComments
                if (item is CommunityCommentItem.Level1) {
                    // Remove the entry that follows the comment, its shown sub-comments and its
                    // fold hint
                    try {
                        val index = newList.indexOf(item)
                        val subCount = newList.count {
                            (it is CommunityCommentItem.Level2 && it.parentId == item.id) ||
                                (it is CommunityCommentItem.FoldHint && it.parentId == item.id)
                        }
                        // Runs before the removeIf below so the index still counts the comment and
                        // its sub-comments. Example: index 3, one shown sub-comment and a fold hint
                        // remove position 6.
                        // A missing item is skipped; an out-of-range slot is only logged, and the
                        // deletion goes on.
                        if (index >= 0) newList.removeAt(index + subCount + 1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Remove the comment itself and all Level2 items under it
                    newList.removeIf {
                        if (it is CommunityCommentItem.Level2) {
                            it.parentId == item.id
                        } else {
                            it.id == item.id
                        }
                    }
                    // Only the Level1 entry is dropped from the VM list; its sub-comments leave
                    // with it.
                    sourceList.removeIf { it.id == item.id }
                } else if (item is CommunityCommentItem.Level2) {
                    // Remove comment item itself
                    newList.remove(item)
                    val parentLv1 = sourceList.find { it.id == item.parentId }
                    parentLv1?.subComments?.removeIf { it.id == item.id }
                }
            }
            newList
        }

    override fun loadComments() = consumer
}
