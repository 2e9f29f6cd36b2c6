package com.netease.kol.vo

/**
 *    desc   :  指定活动可否输入渠道码配置类
 */
data class ActCooperationCodeConfig(
    val cooperateCodeSwitch: Int?,
    var cooperateCode: String?,
    var hasDyWork: Int?,
)
