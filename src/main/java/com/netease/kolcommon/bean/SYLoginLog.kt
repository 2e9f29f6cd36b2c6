/*
 * Role login log event that adds no fields, only its key.
 */
package com.netease.kolcommon.bean

// 活动-登陆角色数据日志
class SYLoginLog : ShuYiLogBean(){
    override val key_name: String = "LoginRole"
}
