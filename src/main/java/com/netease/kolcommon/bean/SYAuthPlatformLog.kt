/*
 * Platform-binding log event for a KOL account; the five fields default to null and are assigned
 * individually.
 */
package com.netease.kolcommon.bean

// ACT用户授权绑定平台日志
class SYAuthPlatformLog : ShuYiLogBean(){
    var platform: String? = null // 绑定平台ID
    var kol_name: String? = null // KOL昵称
    var bind_act: String? = null // 绑定动作
    var kol_main_page: String? = null // 用户主页
    var bind_type: String? = null // 绑定来源

    override val key_name: String = "UserPlatformBind"
}
