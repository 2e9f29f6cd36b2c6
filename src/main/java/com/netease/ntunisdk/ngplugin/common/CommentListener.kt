/*
 * Declares callbacks for like and reply actions on comments and on sub-comments, for a like count
 * that changed at a list position, and for a request to load more after lastPosition.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.vo.CommentJsonBean

interface CommentListener {

    fun onLikeChanged(position: Int, likesCount: Long)

    fun onLoadMore(lastPosition: Long)

    fun onCommentLike(comment: CommentJsonBean)

    fun onCommentReply(comment: CommentJsonBean)

    fun onSubCommentLike(subComment: CommentJsonBean.SubCommentsBean)

    fun onSubCommentReply(subComment: CommentJsonBean.SubCommentsBean)
}
