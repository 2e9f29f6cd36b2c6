/*
 * Request body naming one comment by id, with an optional user message id.
 */
package com.netease.kolcommon.bean

data class SingleCommentRequestBean(val id: Long, var userMessageId: Long? = null)
