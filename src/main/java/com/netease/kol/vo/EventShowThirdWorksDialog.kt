package com.netease.kol.vo

/**
 * @Description:    显示第三方作品弹窗的事件
 */
data class EventShowThirdWorksDialog (val platformBean: UserThirdAuthPlatformInfo)
