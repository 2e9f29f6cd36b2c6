/*
 * Click log event; all four fields are nullable `var`s set after construction, under key
 * `AppClick`.
 */
package com.netease.kolcommon.bean

class SYAppClickLog : ShuYiLogBean() {
    // 点击所在元素ID
    var element_id: String? = null
    // 点击区域文案
    var element_content: String? = null
    // 跳转活动ID
    var activity_id: String? = null
    // 活动弹窗ID
    var popup_id: String? = null

    override val key_name: String = "AppClick"
}
