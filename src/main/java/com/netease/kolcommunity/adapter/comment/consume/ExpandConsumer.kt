package com.netease.kolcommunity.adapter.comment.consume

import com.netease.kolcommunity.bean.CommunityCommentItem
import com.netease.kolcommunity.vm.CommunityDetailVM
import com.netease.ntunisdk.ngplugin.common.CommentFlowProvider

class ExpandConsumer(
    val vm: CommunityDetailVM,
    val listType: Int,
    val foldHint: CommunityCommentItem.FoldHint
) : CommentFlowProvider {
    
    val consumer: suspend (List<CommunityCommentItem>) -> List<CommunityCommentItem> =
        { currentList ->
            val index = currentList.indexOf(foldHint)
            
            // Find the parent Level1 comment of the fold hint
            val parentLv1 = (if (listType == 0) vm.commentList else vm.pendingComments)
                .find { it.id == foldHint.parentId }
            
            val newList = currentList.toMutableList()
            // Remove the fold hint item
            newList.removeAt(index)
            // Insert the remaining subcomments in place of the fold hint
            if (parentLv1 != null && parentLv1.subComments?.isNotEmpty() == true) {
                val subCount = parentLv1.subComments!!.size
                // Drop the first sub-comment before inserting the rest
                if (subCount > 1) {
                    // Mutates the VM's list, so each expand of the same parent drops one more
                    // sub-comment. Example: 3 sub-comments become 2 rows at the hint's old
                    // position.
                    parentLv1.subComments!!.removeAt(0)
                    val level2Items = parentLv1.subComments?.map { sub ->
                        LoadConsumer.Level2Mapper.createLevel2(parentLv1, sub)
                    }!!
                    newList.addAll(index, level2Items)
                }
            }
            newList.toList()
        }
    
    override fun loadComments() = consumer
}
