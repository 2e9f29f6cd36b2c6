/*
 * Models every row of a comment list as one sealed type: real first-level comments and replies,
 * plus synthetic rows (placeholder tip, gap line, load-more footer, fold hint) that expose the
 * same fields so a single list can hold them all. Synthetic rows fix id to 0 and leave most data
 * fields null. Loading and FoldHint build their content from string resources through
 * ContextHolder.appContext on each read, so changing state or hidedItemCount in place changes the
 * shown text. The var fields let callers update like counts, praise and highlight on an existing
 * item.
 */
package com.netease.kolcommunity.bean

import com.netease.kolcommunity.R
import com.netease.ntunisdk.ngplugin.common.ContextHolder

sealed interface CommunityCommentItem {

    /**
     * Every implementor must supply all of these; they are nullable so synthetic rows can leave
     * data they lack as null.
     */
    val id: Long?
    val topicId: Long?
    val content: String?
    val iconUrl: String?
    val createTime: Long?
    var likeNum: Int?
    val userName: String?
    val userId: Long?
    val contentImgUrl: String?

    val userRoleType: Int?

    /**
     * 是否赞过
     */
    var praise: Int?

    /**
     * 需要高亮
     * Default false
     */
    var needHighLight: Boolean?

    // 占位提示评论
    data class EmptyTip(
        override val id: Long? = 0,
        override val topicId: Long? = null,
        override val content: String? = null,
        override val iconUrl: String? = null,
        override val createTime: Long? = null,
        override var likeNum: Int? = null,
        override val userName: String? = null,
        override val userId: Long? = null,
        override val contentImgUrl: String? = null,
        override val userRoleType: Int? = null,
        override var praise: Int? = null,
        override var needHighLight: Boolean? = false
    ) : CommunityCommentItem

    /**
     * Top-level comment carrying its reply count in level2Count; playLikeAnimation defaults to
     * false and is mutable, so it can be switched on an existing instance.
     */
    data class Level1(
        override val id: Long?,
        override val topicId: Long?,
        override val content: String?,
        override val iconUrl: String?,
        override val createTime: Long?,
        override var likeNum: Int? = null,
        override val userName: String?,
        override val userId: Long?,
        override val contentImgUrl: String?,
        override val userRoleType: Int?,
        override var praise: Int?,
        var level2Count: Int?,
        var playLikeAnimation: Boolean = false,
        val uxTag: Int?,
        val uxCampaignId: String?,
        val uxRes: String?,
        val totalLikeCommentCnt: Int?,
        override var needHighLight: Boolean? = false
    ) : CommunityCommentItem

    /**
     * Reply comment; replyNickname has no default, so every construction must pass it, even as
     * null.
     */
    data class Level2(
        override val id: Long?,
        override val topicId: Long?,
        override val content: String?,
        override val iconUrl: String?,
        override val createTime: Long?,
        override var likeNum: Int? = null,
        override val userName: String?,
        override val userId: Long?,
        override val contentImgUrl: String?,
        override val userRoleType: Int?,
        override var praise: Int?,
        val parentId: Long?,
        var playLikeAnimation: Boolean = false,
        val uxTag: Int?,
        val uxCampaignId: String?,
        val uxRes: String?,
        val totalLikeCommentCnt: Int?,
        var level2Count: Int?,
        override var needHighLight: Boolean? = false,
        val replyNickname: String?
    ) : CommunityCommentItem

    /**
     * Has the same fields and defaults as EmptyTip but is a distinct type, so a when over the
     * sealed type tells the two apart; any two GapLine() instances compare equal.
     */
    data class GapLine(
        override val id: Long? = 0,
        override val topicId: Long? = null,
        override val content: String? = null,
        override val iconUrl: String? = null,
        override val createTime: Long? = null,
        override var likeNum: Int? = null,
        override val userName: String? = null,
        override val userId: Long? = null,
        override val contentImgUrl: String? = null,
        override val userRoleType: Int? = null,
        override var praise: Int? = null,
        override var needHighLight: Boolean? = false
    ) : CommunityCommentItem

    /**
     * Only maxPage, curPage, state, praise and needHighLight are constructor properties, so
     * equals, hashCode and copy use just these; changing curPage or state in place changes
     * hashCode.
     */
    data class Loading(
        val maxPage: Int = 1,
        var curPage: Int = 1,
        var state: State = State.LOADING,
        override var praise: Int? = null,
        override var needHighLight: Boolean? = false
    ) : CommunityCommentItem {
        /**
         * Each state selects the footer label in content.
         */
        enum class State {
            IDLE,           // 可点击加载更多
            LOADING,        // 加载中
            LOADED_ALL      // 已加载全部
        }

        override val id: Long = 0
        override val topicId: Long? = null
        /**
         * Looked up from ContextHolder.appContext on every read, so the label follows the current
         * state without rebuilding the item.
         */
        override val content: String
            get() = ContextHolder.appContext.run {
                // A when used as an expression must be exhaustive, so a new State constant needs
                // its own branch here or compilation fails.
                when (state) {
                    State.IDLE -> getString(R.string.str_load_more)
                    State.LOADING -> getString(R.string.str_loading)
                    State.LOADED_ALL -> getString(R.string.str_no_more_hint)
                }
            }

        override val iconUrl: String? = null
        override val createTime: Long? = null

        // Stored but never reported
        override var likeNum: Int? = null
            get() = null
        override val userName: String? = null
        override val userId: Long? = null
        override val contentImgUrl: String? = null
        override val userRoleType: Int? = null
    }

    data class FoldHint(
        var hidedItemCount: Int,
        val parentId: Long?,
        override var praise: Int? = null,
        override var needHighLight: Boolean? = false
    ) : CommunityCommentItem {
        /**
         * Shares id 0 with the other synthetic rows, so id alone does not tell these rows apart.
         */
        override val id: Long = 0
        override val topicId: Long? = null
        override val content: String
            get() = ContextHolder.appContext.run {
                // The count is turned into text and passed as the format argument, e.g.
                // hidedItemCount 3 supplies "3" to the resource.
                getString(R.string.str_expand_comment_hint, hidedItemCount.toString())
            }

        override val iconUrl: String? = null
        override val contentImgUrl: String? = null

        // Stored but never reported
        override var likeNum: Int? = null
            get() = null
        override val createTime: Long? = null
        override val userName: String? = null
        override val userId: Long? = null
        override val userRoleType: Int? = null
    }
}
