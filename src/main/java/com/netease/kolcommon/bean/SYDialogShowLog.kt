/*
 * Popup display log event, keyed `PopUp`, with nullable popup and activity IDs.
 */
package com.netease.kolcommon.bean

// 弹窗展示日志
class SYDialogShowLog : ShuYiLogBean() {
    // 弹窗ID
    var popup_id: String? = null
    var activity_id: String? = null
    override val key_name: String = "PopUp"
}
