/*
 * One page of duty items with a total page count; dutyType and resetDatas can be changed after
 * construction.
 */
package com.netease.kol.vo

data class PaperDutyListBean(
    val list: List<PaperDutyItem>?,
    val totalPage: Int,
    var dutyType: Int,
    var resetDatas: Boolean
) {
    /**
     * A single duty entry; most fields are nullable, so readers must handle missing values.
     */
    data class PaperDutyItem(
        val applyId: Long,
        val taskId: Long,
        val applyUserNum: Int,
        val endTime: String?,
        val publishUnit: Int,
        val publisher: String?,
        val publishTime: String?,
        val publisherIcon: String?,
        val status: Int,
        val taskName: String?,
        val taskType: Int?,
        val gameId: String?
    )
}
