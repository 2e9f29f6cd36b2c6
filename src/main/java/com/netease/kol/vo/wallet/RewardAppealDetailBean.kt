/*
 * Appeal detail record where every field is nullable, so any of them may be absent; both
 * timestamps are Long values.
 */
package com.netease.kol.vo.wallet

data class RewardAppealDetailBean(
    val appealTime: Long?,          // 申诉时间
    val appealReason: String?,      // 申诉原因
    val appealStatus: Int?,         // 申诉的状态
    val disposeReason: String?,     // 申诉处理的原因
    val operationTime: Long?        // 操作时间
)
