package com.netease.kol.vo

/**
 * 主页面背景透明度
 * @property alphaValue Float
 */
data class EventMainActivityAlpha(
    val alphaValue:Float
)
