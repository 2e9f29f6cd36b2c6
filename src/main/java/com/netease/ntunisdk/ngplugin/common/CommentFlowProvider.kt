/*
 * Declares a provider whose loader takes a comment list and suspends before returning a comment
 * list.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kolcommunity.bean.CommunityCommentItem

interface CommentFlowProvider {
    /**
     * 返回一个接收评论列表、挂起后返回评论列表的函数。
     */
    fun loadComments(): suspend (List<CommunityCommentItem>) -> List<CommunityCommentItem>
}
