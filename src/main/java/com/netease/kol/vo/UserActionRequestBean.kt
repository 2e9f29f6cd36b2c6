package com.netease.kol.vo

/**
 * 上传单个或者多个动作
 *
 */
data class UserActionRequestBean(
    /**
     *  动作
     */
    val actionType: Int?,
    val actionTypeList: List<Int>?,
)
