package com.netease.kol.vo.wallet

/**
 * @param belongTimeStr 年月
 * @param belongTime 时间戳
 */
data class RewardAppealRecordFilterBean(val belongTimeStr: String?, val belongTime: Long?)
