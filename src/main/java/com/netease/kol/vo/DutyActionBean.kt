package com.netease.kol.vo

/**
 * 点赞/加入活动埋点
 */
data class DutyActionBean(
    var type:Int,//	类型
    var ret:Int	//是否成功
)
