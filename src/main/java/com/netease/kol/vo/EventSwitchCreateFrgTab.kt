package com.netease.kol.vo

/**
 * 跳转选定创作Tab
 */
data class EventSwitchCreateFrgTab(val frgIndex: Int)
