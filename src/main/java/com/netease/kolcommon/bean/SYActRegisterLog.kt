/*
 * Activity sign-up log event; both IDs start null and are set after construction.
 */
package com.netease.kolcommon.bean

// 报名活动数据日志
class SYActRegisterLog : ShuYiLogBean() {
    var popup_id: String? = null
    var activity_id: String? = null

    override val key_name: String = "ActivitySign"
}
