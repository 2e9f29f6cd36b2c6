/*
 * Holds a helper item: an Int type, optional message or activity data, and mutable MCN
 * service-rule flags.
 */
package com.netease.kol.vo.msgcenter

data class MsgHelperItemBean(
    val type: Int,
    val messageData: MsgCenterInteractiveItemBean? = null,
    val activityList: List<LatestActivitiesBean>? = null,
    var isAgreeServiceRule: Boolean = false,
    var isShowMcnServiceRule: Boolean = false,
    var mcnServiceRuleName: String = ""
)
