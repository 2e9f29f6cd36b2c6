/*
 * Lottery task record request: only taskType is required, and every other field defaults to null.
 */
package com.netease.kol.vo.lotterydraw

data class LotteryTaskRecordRequestBean(
    val id: Long? = null,
    val taskId: Long? = null,
    val platformCode: String? = null,
    val taskType: Int,
    val repeatJudgeStr: String? = null,
    val remark: String? = null
)
