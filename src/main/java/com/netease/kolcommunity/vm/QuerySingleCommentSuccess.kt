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

/**
 * Success callback for a single-comment query: posts the comment, sets replyCount to 1, then logs
 * an interaction event.
 */
class QuerySingleCommentSuccess(private val isReply: Boolean, private val vm: CommunityDetailVM, private val commentId: Long, private val postDetail: CommunityPostItemBean?, private val replyComment: CommunityCommentItem?): (CommentLv1Bean) -> Unit
{
	override fun invoke(comment: CommentLv1Bean)
	{
		// When isReply is true the comment goes to deletedComment, otherwise to replyComment.
		if (isReply)
		{
			vm.deletedComment.value = comment
		}
		else
		{
			vm.replyComment.value = comment
		}
		vm.replyCount.value = 1
		// 埋点
		val l = commentId
		val bean = postDetail
		val item = replyComment
		vm.run {
			// Without post details no event is logged, but the updates above still happen.
			if (bean == null)
			{
				return@run
			}
			// Any postType other than 0 counts as a question post (t = 1).
			val t = if (bean.postType == 0) 0 else 1
			val s = if (item == null) "0" else "1"
			// appHandler must be a MaterialReportHelper, or this cast throws.
			val s2 = (AppHandlerHolder.appHandler as MaterialReportHelper).currentUserId().toString()
			val i = t
			val s3 = bean.id.toString()
			val s4 = bean.userId.toString()
			val i2 = bean.likeCount ?: 0
			val i3 = bean.commentCount ?: 0
			val s5 = l.toString()
			val i4 = comment.totalLikeCommentCnt
			val bean1 = CommunityRecSaveCommentBean("post_normal_interactive", s2, i, s3, s4, i2, i3, "-1", "-1", -1, -1, s5, i4, "-1", -1, -1, s)
			// 问答帖
			if (t == 1)
			{
				bean1.post_ask_id = bean.parentId?.toString() ?: "-1"
				// role_ask_id stays "-1" whenever parentId is null, even if parentUserId is set.
				bean1.role_ask_id = if (bean.parentId != null) bean.parentUserId.toString() else "-1"
				bean.parentLikeCount?.let { bean1.like_ask_cnt = it }
				bean.answerCount?.let { bean1.answer_ask_cnt = it }
			}
			// 回复评论
			if (item != null)
			{
				bean1.recomment_id = comment.id?.toString()
				bean1.like_recomment_cnt = comment.praiseNumber ?: 0
				bean1.recomment_cnt = comment.subComments?.size ?: 0
			}
			// The bean is sent as JSON inside a click event.
			DoubleCheckPolicyMgr.logClickEvent(CommunityRecommendRequestBean(GsonHolder.gson.toJson(bean1)))
		}
	}
}
