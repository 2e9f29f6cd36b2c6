/*
 * Mutable report data; comment id, supplement and evidence URLs may be null.
 */
package com.netease.kol.vo

data class SubmitReportBean(
		var commentId: Long?,
		var topicId: Long,
		var busType: Int,
		var reportType: Int,
		var supplement: String? = null,
		var evidenceUrlList: List<String>? = null
)
