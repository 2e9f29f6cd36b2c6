/*
 * Activity submission log event; every field starts null and is set one by one after construction.
 */
package com.netease.kolcommon.bean

class SYActSubmissionLog : ShuYiLogBean() {
    // 当前活动ID
    var activity_id: String? = null
    // 所属联盟ID
    var league_id: String? = null
    // 所属游戏ID
    var game_code: String? = null
    // 弹窗ID
    var popup_id: String? = null
    // 投稿方式
    var submit_means: String? = null
    // 投稿类型
    var submit_type: String? = null
    // 投稿平台
    var platform: String? = null
    // 投稿链接
    var item_url: String? = null
    // 投稿ID
    var item_id: String? = null

    /**
     * Fixed event key for this log type, overriding the base `key_name`.
     */
    override val key_name: String = "ActivitySubmit"
}
