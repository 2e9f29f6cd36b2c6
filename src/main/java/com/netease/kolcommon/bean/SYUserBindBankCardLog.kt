/*
 * Analytics event payload for binding a bank card, sent under key "UserCardBind".
 */
package com.netease.kolcommon.bean

class SYUserBindBankCardLog : ShuYiLogBean() {
    override val key_name: String = "UserCardBind"
    //绑卡入口
    var bind_act: String? = null
    var card_info: String? = null

}
