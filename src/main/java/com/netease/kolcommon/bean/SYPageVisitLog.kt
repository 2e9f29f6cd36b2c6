/*
 * Analytics event payload for a page view, sent under key "AppPageView", with activity, event,
 * screen and title fields.
 */
package com.netease.kolcommon.bean

class SYPageVisitLog : ShuYiLogBean() {
    override val key_name: String = "AppPageView"
    //活动id
    var activity_id: String? = null
    var event: String? = null
    //    页面名
    var screen_name: String? = null

    //页面标题
    var title: String? = null

}
