/*
 * Analytics event payload for sharing an activity, sent under key "ActivityShare".
 */
package com.netease.kolcommon.bean

class SYShareActLog : ShuYiLogBean() {
    override val key_name: String = "ActivityShare"
    //活动id
    var activity_id: String? = null
    //分享窗口id
    var popup_id: String? = null

}
