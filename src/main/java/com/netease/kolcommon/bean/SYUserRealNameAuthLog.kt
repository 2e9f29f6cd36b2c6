/*
 * Analytics event payload for a successful real-name check, sent under "UserAuthenticateSuccess".
 */
package com.netease.kolcommon.bean

class SYUserRealNameAuthLog : ShuYiLogBean() {
    override val key_name: String = "UserAuthenticateSuccess"

    var bind_act:String = "1"

    var realname_msg: String? = null
}
