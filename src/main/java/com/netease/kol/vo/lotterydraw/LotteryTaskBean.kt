/*
 * Holds one lottery task's settings, display colours, counters and linked lists as a single
 * immutable-by-default value object with no behaviour of its own.
 */
package com.netease.kol.vo.lotterydraw

/**
 * Being a data class, equality, hashCode and copy() cover every constructor property. Only id and
 * fontColor are non-null, so any builder or deserializer must supply them. gameIdList is the only
 * var; every other field changes only through copy().
 */
data class LotteryTaskBean(
    val auditNeed: Int?,
    val browseCondition: Int?,
    val browseNum: Int?,
    val browseWaitTime: Int?,
    //背景图片
    val cardBgImg: String?,
    //评论次数（任务）
    val commentLimitNum: Int?,
    //评论数量（抽奖）
    val commentNum: Int?,
    val completeButtonColor: String?,
    //完成字体颜色
    val completeFontColor: String?,
    val createTime: Long?,
    val cycleType: Int?,
    val finishNum: Int?,
    val followIds: String?,
    val followList: MutableList<LotteryFollowTaskBean>?,
    val gameId: String?,
    val id: Long,
    val incompleteButtonColor: String?,
    val incompleteFontColor: String?,
    val lotteryTaskId: Long?,
    val platformCode: String?,
    val receiveNum: Int?,
    val remark: String?,
    val rewardNum: Int?,
    val scene: Int?,
    val serialNum: Int?,
    val status: Int?,
    val taskDesc: String?,
    val taskId: Long?,
    val taskName: String?,
    val taskStatus: Int?,
    val taskType: Int?,
    val workNum: Int?,
    val fontColor: String,
    var gameIdList:ArrayList<String>?,

    // --------------------------------------任务相关-----------------------------
    // 作品范围
    val workRangeList:ArrayList<String>?,
    //评论范围
    val commentRangeList:ArrayList<String>?,
    //作品id
    val appointId:String?,
    //任务完成数量
    val taskFinishNum:Int?,
    //平台code
    val appointPlatform:String?
)
