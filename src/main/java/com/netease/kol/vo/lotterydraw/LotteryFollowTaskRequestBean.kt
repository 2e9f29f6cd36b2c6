/*
 * Pairs a follow-task id with its lottery task id. Both ids are required non-null longs.
 */
package com.netease.kol.vo.lotterydraw

data class LotteryFollowTaskRequestBean(
    val id : Long,
    val lotteryTaskId : Long,
)
