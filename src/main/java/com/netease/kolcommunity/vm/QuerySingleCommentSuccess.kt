/*
 * Handles a loaded comment. It stores the comment in deletedComment or replyComment depending on
 * isReply, sets replyCount to 1, and then builds an interaction event from the post and the
 * comment. The event is serialized with Gson and passed to DoubleCheckPolicyMgr.logClickEvent.
 * When no post detail was supplied, no event is sent, but the comment still reaches the view
 * model.
 */
package com.netease.kolcommunity.vm

import com.netease.kolcommon.bean.CommunityRecSaveCommentBean
import com.netease.kolcommon.bean.CommunityRecommendRequestBean
import com.netease.kolcommon.policy.DoubleCheckPolicyMgr
import com.netease.kolcommunity.bean.CommentLv1Bean
import com.netease.kolcommunity.bean.CommunityCommentItem
import com.netease.kolcommunity.bean.CommunityPostItemBean
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.MaterialReportHelper

class QuerySingleCommentSuccess(private val isReply: Boolean, private val vm: CommunityDetailVM, private val commentId: Long, private val postDetail: CommunityPostItemBean?, private val replyComment: CommunityCommentItem?): (CommentLv1Bean) -> Unit
{
	override fun invoke(comment: CommentLv1Bean)
	{
		if (isReply)
		{
			vm.deletedComment.value = comment
		}
		else
		{
			vm.replyComment.value = comment
		}
		// replyCount is set to 1 on each success, not incremented.
		vm.replyCount.value = 1
		// 埋点
		val queriedCommentId = commentId
		val bean = postDetail
		val item = replyComment
		vm.run {
			if (bean == null)
			{
				return@run
			}
			// Any postType other than 0 counts as a question post (askFlag = 1).
			val askFlag = if (bean.postType == 0) 0 else 1
			// state is "1" when a reply target comment was given, and "0" otherwise.
			val state = if (item == null) "0" else "1"
			// The app handler is cast to MaterialReportHelper, so any other handler type throws
			// ClassCastException.
			val roleId = (AppHandlerHolder.appHandler as MaterialReportHelper).currentUserId().toString()
			val postId = bean.id.toString()
			val rolePostId = bean.userId.toString()
			val likeCount = bean.likeCount ?: 0
			val commentCount = bean.commentCount ?: 0
			val commentIdText = queriedCommentId.toString()
			val totalLikeCommentCount = comment.totalLikeCommentCnt
			// Fields not known here start as "-1" or -1, and the question and reply blocks below
			// overwrite some of them.
			val event = CommunityRecSaveCommentBean("post_normal_interactive", roleId, askFlag, postId, rolePostId, likeCount, commentCount, "-1", "-1", -1, -1, commentIdText, totalLikeCommentCount, "-1", -1, -1, state)
			// 问答帖
			if (askFlag == 1)
			{
				// Without a parentId, both post_ask_id and role_ask_id stay "-1".
				event.post_ask_id = bean.parentId?.toString() ?: "-1"
				event.role_ask_id = if (bean.parentId != null) bean.parentUserId.toString() else "-1"
				bean.parentLikeCount?.let { event.like_ask_cnt = it }
				bean.answerCount?.let { event.answer_ask_cnt = it }
			}
			// 回复评论
			if (item != null)
			{
				// The reply fields come from the queried comment, and a null subComments counts as
				// 0 replies.
				event.recomment_id = comment.id?.toString()
				event.like_recomment_cnt = comment.praiseNumber ?: 0
				event.recomment_cnt = comment.subComments?.size ?: 0
			}
			DoubleCheckPolicyMgr.logClickEvent(CommunityRecommendRequestBean(GsonHolder.gson.toJson(event)))
		}
	}
}
