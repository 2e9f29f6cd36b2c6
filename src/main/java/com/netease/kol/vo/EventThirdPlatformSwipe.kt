package com.netease.kol.vo

/**
 * @Description:    控制第三方浮层的左右切换
 */
data class EventThirdPlatformSwipe (val status: Int)
