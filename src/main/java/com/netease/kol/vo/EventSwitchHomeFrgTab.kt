package com.netease.kol.vo

/**
 * 切换首页Fragment的Tab
 * @property switchBean SwitchToApplyPaper
 */
data class EventSwitchHomeFrgTab(
    val switchBean: SwitchToApplyPaper
)
