/*
 * Sends a praise request for one comment, and its second callback writes position into
 * praiseCount.
 */
package com.netease.kolcommunity.vm

import com.netease.kolcommon.bean.CommentPraiseRequestBean
import com.netease.kolcommon.ext.fetchNetRequest

/**
 * A null topicId or commentId is sent as 0, and topicId is narrowed from Long to Int.
 */
suspend fun CommunityDetailVM.praiseCommentBlock(topicId: Long?, commentId: Long?, position: Int) = fetchNetRequest({ api.praiseComment(CommentPraiseRequestBean(topicId?.toInt() ?: 0,
                                                                                                                                                                                                    commentId ?: 0L))},{
    praiseCount.value = position
},{},false)
