/*
 * Request parameters for a third-party platform info list; only cursor is reassignable.
 */
package com.netease.kol.vo

data class ThirdPlatformInfoListPostBean(
    val taskId: Long?,
    //平台标示code 用来区分平台
    val platformCode:String,
    //是否要展示select的任务名称
    val needShowTaskName: Boolean,
    var cursor: String?
)
