package com.netease.kol.vo.wallet

/**
 * 稿费申诉记录一级列表数据
 * 时间戳转换
 * 带组头数据
 */
data class RewardAppealRecordUIBean(
    val appealTime: String?,
    val recordData: RewardAppealRecordBean?,
    val isTimeGroup: Boolean = false,
)
