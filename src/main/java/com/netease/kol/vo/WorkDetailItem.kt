/*
 * Mutable holder combining a type code, optional WorkField and cover URL list.
 */
package com.netease.kol.vo

data class WorkDetailItem(
	var type: Int,
	var workField: ApplyPaperDetailBean.FlowWorkVos.Work.DataRecyclerWork.WorkField?,
	var workCoverUrlList: List<String>?,
)
