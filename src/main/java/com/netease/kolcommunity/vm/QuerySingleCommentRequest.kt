/*
 * Queries one comment by id by wrapping the id in a SingleCommentRequestBean for
 * api.queryTopComments.
 */
package com.netease.kolcommunity.vm

import com.netease.kolcommon.bean.APIResponse
import com.netease.kolcommon.bean.SingleCommentRequestBean
import com.netease.kolcommunity.bean.CommentLv1Bean

suspend fun CommunityDetailVM.querySingleCommentRequest(commentId: Long): APIResponse<CommentLv1Bean> = api.queryTopComments(SingleCommentRequestBean(commentId))
