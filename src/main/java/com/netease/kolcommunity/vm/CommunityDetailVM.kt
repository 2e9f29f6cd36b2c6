/*
 * Drives a community post detail screen: each action launches a request in viewModelScope through
 * fetchNetRequest and passes the result to a success or failure handler object built for that
 * call, most of which receive this view model. The handlers cover liking, deleting and loading a
 * post, loading a single comment, and deleting comments or answer list items. setCommentList
 * rebuilds commentIdGroups from the displayed comment list, and reportCommentEvent later
 * serializes those groups together with tabType, commentPageRequest and requestSession. Those
 * three should therefore be set before a report is sent. Two static companion functions build
 * separate click reports for a post that do not touch any instance state.
 */
package com.netease.kolcommunity.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kolcommon.bean.CommentPageRequestBean
import com.netease.kolcommon.bean.CommunityRecSetupPostBean
import com.netease.kolcommon.bean.CommunityRecSubmitAnswerBean
import com.netease.kolcommon.bean.CommunityRecommendCommentBean
import com.netease.kolcommon.bean.CommunityRecommendRequestBean
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.kolcommon.policy.DoubleCheckPolicyMgr
import com.netease.kolcommunity.bean.CommentLv1Bean
import com.netease.kolcommunity.bean.CommunityCommentItem
import com.netease.kolcommunity.bean.CommunityPostItemBean
import com.netease.ntunisdk.ngplugin.common.CommunityBaseViewModel
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.ntunisdk.ngplugin.common.MaterialReportHelper
import kotlinx.coroutines.launch

class CommunityDetailVM : CommunityBaseViewModel() {

    val postDetail = MutableLiveData<CommunityPostItemBean>()

    val postFailure = MutableLiveData<NetFailResponse>()

    val lastPostId = MutableLiveData<Long>()
    val likeFailure = MutableLiveData<NetFailResponse>()

    val praiseState = MutableLiveData<Int>()

    // 评论数量
    val commentTotal = MutableLiveData<Int>()

    // 是否正在加载中
    val isLoading = MutableLiveData<Boolean>()

    // 是否在提交评论中
    val isSubmitting = MutableLiveData<Boolean>()

    // 回复的评论
    val replyComment = MutableLiveData<CommentLv1Bean>()
    val deletedComment = MutableLiveData<CommentLv1Bean>()

    // 回复的数量
    val replyCount = MutableLiveData<Int>()
    // 当前评论点赞数量
    val praiseCount = MutableLiveData<Int>()

    val singleComment = MutableLiveData<CommunityCommentItem>()

    // 当前评论真实数据源
    val commentList = ArrayList<CommentLv1Bean>()
    // 用户刚刚回复的二级评论数据
    val pendingComments = ArrayList<CommentLv1Bean>()
    // 最新的评论列表(用于刷新UI)
    val commentListLiveData = MutableLiveData<List<CommentLv1Bean>>()

    /**
     * Holds one inner list per top-level comment: the comment id comes first, then its sub-comment
     * ids, or the single entry "-1" when it has none. For example, comment 10 with replies 11 and
     * 12 gives ["10","11","12"], and comment 20 with no replies gives ["20","-1"].
     */
    val commentIdGroups = ArrayList<ArrayList<String>>()

    /**
     * 帖子评论查询参数(用户联动打点传参)
     */
    var commentPageRequest: CommentPageRequestBean? = null
    /**
     * 请求session(用户联动打点传参)
     */
    var requestSession: String? = null

    /**
     * 当前页面评论类型
     */
    var tabType: Int? = null

    /**
     * 当前页数
     */
    var currentPage = 1

    /**
     * 帖子点赞
     */
    fun likePost(
        postId: Long,
        isFromBottom: Boolean
    ) {
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared. The call and success handler objects are created on each request, and
        // isFromBottom is passed only to the success handler.
        viewModelScope.launch {
            fetchNetRequest(
                block = { LikePostCall(this@CommunityDetailVM, postId)() },
                onSuccess = { LikePostSuccess(this@CommunityDetailVM, isFromBottom)(it) },
                onFail = { LikePostFailure(it) },
                errShowToast = false
            )
        }
    }

    /**
     * 删除帖子
     */
    fun deletePost(
        postId: Long
    ) {
        // The success handler gets this view model but no postId; only the call object receives
        // the id.
        viewModelScope.launch {
            fetchNetRequest(
                block = { DeletePostCall(this@CommunityDetailVM, postId)() },
                onSuccess = { DeletePostSuccess(this@CommunityDetailVM)(it) },
                onFail = { DeletePostFailure(it) },
                errShowToast = false
            )
        }
    }

    /**
     * 查询帖子详情
     */
    fun queryPostDetail(
        id: Long
    ) {
        // Passes the handler objects themselves rather than lambdas. Unlike likePost, deletePost,
        // querySingleComment, deleteAnswerListItem and deleteComment, this call sets errShowToast
        // to true, so failures may surface a toast.
        viewModelScope.launch {
            fetchNetRequest(
                block = { queryPostDetailRequest(postId = id) },
                onSuccess = QueryPostDetailSuccess(this@CommunityDetailVM),
                onFail = QueryPostDetailFailure(this@CommunityDetailVM),
                errShowToast = true
            )
        }
    }

    /**
     * 查询单评论
     */
    fun querySingleComment(
        commentId: Long,
        isReply: Boolean,
        postDetail: CommunityPostItemBean?,
        replyComment: CommunityCommentItem?
    ) {
        viewModelScope.launch {
            // The success handler carries every argument, including the caller's postDetail and
            // replyComment, which shadow the LiveData fields of the same names within this method.
            // The failure handler is referenced as a single object rather than built per call.
            fetchNetRequest(
                block = { querySingleCommentRequest(commentId = commentId) },
                onSuccess = QuerySingleCommentSuccess(
                    isReply = isReply,
                    vm = this@CommunityDetailVM,
                    commentId = commentId,
                    postDetail = postDetail,
                    replyComment = replyComment
                ),
                onFail = QuerySingleCommentFailure,
                errShowToast = false
            )
        }
    }

    /**
     * 评论点赞
     */
    fun praiseComment(type: Int, commentId: Long?, parentId: Long?) {
        viewModelScope.launch {
            // Passes the arguments in a different order: commentId and parentId first, then type.
            praiseCommentBlock(commentId, parentId, type)
        }
    }

    /**
     * 提交评论(回复评论)
     */
    fun submitComment(
        postId: Long,
        content: String,
        parentId: Long?,
        source: String?
    ) {
        // Maps the arguments onto the overload's named parameters: postId becomes topicId,
        // parentId becomes replyId, and source becomes path.
        submitComment(path = source, topicId = postId, content = content, replyId = parentId)
    }

    fun setCommentList(list: List<CommentLv1Bean>) {
        // Clearing first makes the groups mirror only the new list; without it, repeated calls
        // would append duplicate groups.
        commentIdGroups.clear()
        // 记录数据关系到分组数据中
        list.forEach {bean ->
            val current = ArrayList<String>()
            // A null list and an empty list are treated the same, so every group holds at least
            // two entries.
            if (bean.subComments.isNullOrEmpty()) {
                current.add("${bean.id}")
                current.add("-1")
                commentIdGroups.add(current)
            } else {
                current.add("${bean.id}")
                bean.subComments?.forEach { subBean ->
                    current.add("${subBean.id}")
                }
                commentIdGroups.add(current)
            }
        }
        // 设置数据使用liveData
        commentListLiveData.value = list
    }

    /**
     * 删除帖子列表项
     */
    fun deleteAnswerListItem(postId: Long, answerDetail: CommunityPostItemBean?, questionId: Long) {
        viewModelScope.launch {
            // The success handler also receives questionId and answerDetail, while the call object
            // only gets postId.
            fetchNetRequest(
                block = { DeleteAnswerListItemCall(this@CommunityDetailVM, postId)() },
                onSuccess = { DeleteAnswerListItemSuccess(this@CommunityDetailVM, questionId, answerDetail)(it) },
                onFail = { DeleteAnswerListItemFailure(it) },
                errShowToast = false
            )
        }
    }

    /**
     * 评论or回复打点
     */
    fun reportCommentEvent(
        pageName: String,
        actionType: Int, // 操作，1：点击评论
        detailData: CommunityPostItemBean?, // 整个帖子的详情数据
        detailComment: CommunityCommentItem? // 当前操作的评论/回复
    ) {
        // Null or any other subtype returns without reporting, and the smart cast lets later
        // branches read Level1 and Level2 fields.
        if (detailComment !is CommunityCommentItem.Level1 && detailComment !is CommunityCommentItem.Level2) return
        // Any Throwable, including a failed cast or serialization error, is only printed, and the
        // report is dropped.
        try {
            val commentIds = GsonHolder.gson.toJson(commentIdGroups)
            // Throws ClassCastException if appHandler is not a MaterialReportHelper; the catch
            // below absorbs it.
            val reporter = (AppHandlerHolder.appHandler as MaterialReportHelper).currentUserId().toString() // 打点人账号id
            // tabType 0 maps to 0 and 2 maps to 1; any other value, including null, gives -1.
            val contentSource = when (tabType) {
                0 -> 0 // 问答
                2 -> 1 // 动态
                else -> -1
            } // 发帖内容来源，0：问答，1：动态
            // Whenever pageName is "0", this and the following content and comment fields report
            // -1 or "-1" sentinels. If detailData is null, toString on the null id yields the text
            // "null".
            val contentId = if (pageName == "0") {"-1"} else {
                detailData?.id.toString()
            } // 评论所在内容(问答or动态）id
            val contentAuthorId = if (pageName == "0") {"-1"} else {
                detailData?.userId.toString()
            } // 评论所在内容(问答or动态）作者id
            val contentLikeNum = (if (pageName == "0") {null} else {
                detailData?.likeCount
            }) ?: -1 // 问答or动态点赞数
            // Also reports "-1" when tabType is 0, even if detailData has a parentId.
            val rootCommentId = if (pageName == "0" || tabType == 0) { "-1" } else {
                detailData?.parentId.toString()
            } // 根评论id
            val rootCommentLikeNum = (if (pageName == "0") {null} else {
                detailData?.parentLikeCount
            }) ?: -1 // 根评论点赞数
            val commentId = if (pageName == "0") {"-1"}
            else {
                detailComment.id.toString()
            } // 当前评论id
            // Gives 1 for Level1 and 2 otherwise; the earlier guard means "otherwise" can only be
            // Level2.
            val commentType = if (pageName == "0") {-1} else {
                when(detailComment) {
                    is CommunityCommentItem.Level1 -> { 1 }
                    else -> { 2 }
                }
            } // 当前评论类型，1：一级评论，2：二级评论
            // Only a Level2 reply reports its parentId; a Level1 comment reports "-1".
            val repliedCommentParentId = if (pageName == "0") {"-1"} else {
                when(detailComment) {
                    is CommunityCommentItem.Level2 -> { "${detailComment.parentId}" }
                    else -> { "-1" }
                }
            } // 回复评论的父评论id
            // Unlike the other counts, this one has no -1 fallback, so a null likeNum stays null.
            val commentLikeNum = if (pageName == "0") {-1} else {
                when(detailComment) {
                    is CommunityCommentItem.Level1 -> { // 一级评论
                        // For pageName "2" or "3", the count is shifted by one against the current
                        // praise flag. For example, likeNum 5 with praise 1 reports 4, and with
                        // any other praise value it reports 6.
                        if (pageName == "2" || pageName == "3") { // 点赞或点踩
                            if (1 == detailComment.praise) {
                                detailComment.likeNum?.minus(1)
                            } else {
                                detailComment.likeNum?.plus(1)
                            }
                        } else { // 评论区操作
                            detailComment.likeNum
                        }
                    }
                    is CommunityCommentItem.Level2 -> {
                        // Same adjustment as the Level1 branch above, applied to a reply's own
                        // likeNum and praise.
                        if (pageName == "2" || pageName == "3") { // 点赞或点踩
                            if (1 == detailComment.praise) {
                                detailComment.likeNum?.minus(1)
                            } else {
                                detailComment.likeNum?.plus(1)
                            }
                        } else {
                            detailComment.likeNum // 当前评论点赞数
                        }
                    }
                    else -> { -1 }
                }
            }
            val behaviorType = actionType // 用户行为触发类型，1：评论，2：点赞，3：点踩
            // Converts the 1-based pageIndex into a 0-based page, so pageIndex 1 reports 0; if the
            // request or its pageIndex is null, it reports -1.
            val sort = (commentPageRequest?.pageIndex?.minus(1)) ?: -1 // 评论列表页码（从0开始）
            // This local shadows the property with the same value, so push_id below reads the
            // session of the current list request.
            val requestSession = requestSession // 同一次列表请求id
            val pushId = detailData?.pushId ?: "-1" // 当前页面id
            // A null uxTag from either comment level falls back to -1, as do the string fields
            // below with "-1".
            val uxTag = when(detailComment) {
                is CommunityCommentItem.Level1 -> {
                    detailComment.uxTag
                } // 评论
                is CommunityCommentItem.Level2 -> {
                    detailComment.uxTag
                } // 回复
                else -> {-1}
            } ?: -1
            val uxCampaignId = when(detailComment) {
                is CommunityCommentItem.Level1 -> {
                    detailComment.uxCampaignId
                } // 评论
                is CommunityCommentItem.Level2 -> {
                    detailComment.uxCampaignId
                } // 回复
                else -> {"-1"}
            } ?: "-1"
            val uxRes = when(detailComment) {
                is CommunityCommentItem.Level1 -> {
                    detailComment.uxRes
                } // 评论
                is CommunityCommentItem.Level2 -> {
                    detailComment.uxRes
                } // 回复
                else -> {"-1"}
            } ?: "-1"
            // Unlike the comment fields above, pageName "0" is tested first here, then the
            // concrete level. A null count becomes -1.
            val level2Count = when {
                pageName == "0" -> { -1 } // 总回复(评论)数
                (detailComment is CommunityCommentItem.Level1) -> { (detailComment.level2Count) ?: -1 } // 总回复(评论)数
                (detailComment is CommunityCommentItem.Level2) -> { (detailComment.level2Count) ?: -1 } // 总回复(评论)数
                else -> { -1 }
            }
            // Reports the comment's totalLikeCommentCnt, which the existing note says is the sum
            // over all comments and replies, not the root comment's own likes.
            val totalCommentLikeCount = when {
                pageName == "0" -> { -1 } // 根评论点赞指标(所有评论/回复点赞指标总和；!是！根评论点赞数)
                (detailComment is CommunityCommentItem.Level1) -> { (detailComment.totalLikeCommentCnt) ?: -1 } // 根评论点赞指标总和
                (detailComment is CommunityCommentItem.Level2) -> { (detailComment.totalLikeCommentCnt) ?: -1 } // 根评论点赞指标总和
                else -> { -1 }
            }
            // 上传打点
            DoubleCheckPolicyMgr.logClickEvent(
                bean = CommunityRecommendRequestBean(
                    d = GsonHolder.gson.toJson(CommunityRecommendCommentBean(
                        role_id = reporter,
                        scene_id = contentSource,
                        post_id = contentId,
                        rerole_id = contentAuthorId,
                        like_cnt = contentLikeNum,
                        post_ask_id = rootCommentId,
                        like_ask_cnt = rootCommentLikeNum,
                        comment_list_sort = commentIds,
                        comment_id = commentId,
                        comment_type = commentType,
                        recomment_id = repliedCommentParentId,
                        like_comment_cnt = commentLikeNum,
                        browse_type = behaviorType,
                        page_num = sort,
                        push_id = requestSession,
                        repush_id = pushId,
                        state = pageName,
                        tag = uxTag,
                        campaign_id = uxCampaignId,
                        res = uxRes,
                        recomment_cnt = level2Count,
                        total_like_comment_cnt = totalCommentLikeCount
                    ))
                )
            )
        } catch (e: Throwable) {
            // Failures are swallowed after printing, so the caller never learns whether the report
            // was sent.
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * 数据上报("问答互动"按钮)
         */
        @JvmStatic
        fun reportAskPostInteract(detailPost: CommunityPostItemBean?) {
            // A null post sends nothing.
            if (detailPost != null) {
                val tagList = detailPost.topicDtoList?.map { it.title }
                // answer_ask_cnt is answerCount minus one, so 5 reports 4, and a null count stays
                // null. like_ask_cnt falls back to 0 rather than -1.
                val operationBean = CommunityRecSubmitAnswerBean(
                    key_name = "post_ask_interactive",
                    role_id = "${(AppHandlerHolder.appHandler as MaterialReportHelper).currentUserId()}",
                    post_ask_id = "${detailPost.parentId}", // parentId=问题id
                    role_ask_id = "${detailPost.parentUserId}", // parentUserId=问题作者id
                    like_ask_cnt = detailPost.parentLikeCount ?: 0, // parentLikeCount=问题点赞数
                    answer_ask_cnt = detailPost.answerCount?.minus(1),
                    post_id = "${detailPost.id}",
                    post_topics = GsonHolder.gson.toJson(tagList),
                    state = "1"
                )
                // The payload is serialized to JSON and wrapped in a CommunityRecommendRequestBean
                // before logging.
                DoubleCheckPolicyMgr.logClickEvent(
                    bean = CommunityRecommendRequestBean(
                        d = GsonHolder.gson.toJson(operationBean)
                    )
                )
            }
        }

        /**
         * 发帖后编辑按钮
         */
        @JvmStatic
        fun reportPostEdit(detailPost: CommunityPostItemBean?) {
            if (detailPost != null) {
                val tagList = detailPost.topicDtoList?.map { it.title }
                // postType 1 maps to 3 regardless of pkVoteType. Otherwise pkVoteType 0 gives 1, 1
                // gives 2, and anything else, including null, gives 0.
                val pkType = when {
                    detailPost.postType == 1 -> { 3 } // !!特殊处理(1=投票，此处指定为3=pk展示类型)
                    (detailPost.pkVoteType) == 0 -> { 1 } // 1=文字类型
                    (detailPost.pkVoteType) == 1 -> { 2 } // 2=图片类型
                    else -> { 0 }
                }
                val operationBean = CommunityRecSetupPostBean(
                    key_name = "post_edit",
                    role_id = "${(AppHandlerHolder.appHandler as MaterialReportHelper).currentUserId()}",
                    post_id = "${detailPost.id}", // 帖子id
                    post_title = detailPost.title,
                    post_topics = GsonHolder.gson.toJson(tagList),
                    post_type = pkType,
                    post_select = 0,
                    state = "1"
                )
                // Sent through the same logging path as reportAskPostInteract, with post_select
                // fixed at 0.
                DoubleCheckPolicyMgr.logClickEvent(
                    bean = CommunityRecommendRequestBean(
                        d = GsonHolder.gson.toJson(operationBean)
                    )
                )
            }
        }
    }

    /**
     * 删除评论
     */
    fun deleteComment(comment: CommunityCommentItem, parentComment: CommunityCommentItem.Level1?, postDetail: CommunityPostItemBean?) {
        viewModelScope.launch {
            // The same comment object goes to both the call and the success handler; parentComment
            // and postDetail go only to the success handler.
            fetchNetRequest(
                block = { DeleteCommentCall(this@CommunityDetailVM, comment)() },
                onSuccess = { DeleteCommentSuccess(this@CommunityDetailVM, comment, parentComment, postDetail)(it) },
                onFail = { DeleteCommentFailure(it) },
                errShowToast = false
            )
        }
    }
}
