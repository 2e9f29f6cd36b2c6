package com.netease.kol.vo.task

/**
 * Task的作品提交请求参数
 */
 data class  TaskSubmitWork (
    val activityId:String?,
    val platformId :String?,
    val subjectId:String?,
    val videoLink:String?,
    val title:String?,
    val clockInImg:String?,
    val taskType:String?,

    val homePage :String?,
    val gameId :String?,
    val liveDataImgList:List<String>?
    )
