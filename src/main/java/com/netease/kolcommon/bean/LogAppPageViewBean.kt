package com.netease.kolcommon.bean

/**
 *    描 述：PageView 日志埋点
 */
data class LogAppPageViewBean(val screen_name: String?, val title: String?, val url: String?, val other: String?)
