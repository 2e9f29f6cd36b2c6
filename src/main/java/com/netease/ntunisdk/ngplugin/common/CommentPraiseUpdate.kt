/*
 * Carries only a comment's praise, like count and animation flag. toString prints these under the
 * name CommunityCommentOnlyUpdatePraise, not the class name.
 */
package com.netease.ntunisdk.ngplugin.common

/**
 * 社区评论 只更新评论点赞的数据
 */
data class CommentPraiseUpdate(
    val praise: Int?,
    val likeNum: Int?,
    val playLikeAnimation: Boolean
){
    override fun toString(): String {
        return StringBuilder().run {
            append("CommunityCommentOnlyUpdatePraise(")
            append("praise=${this@CommentPraiseUpdate.praise}, ")
            append("likeNum=${this@CommentPraiseUpdate.likeNum}, ")
            append("playLikeAnimation=${this@CommentPraiseUpdate.playLikeAnimation}")
            append(")")
        }.toString()
    }
}
