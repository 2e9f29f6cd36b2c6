/*
 * Holds the fields of a duty request. Every field except status is nullable and defaults to null,
 * so a caller fills in only what a given request needs. The nested MultipleWork holds one work's
 * title, url and file type.
 */
package com.netease.kol.vo

/**
 * As a data class, equals, hashCode and copy cover every constructor property, and the var fields
 * can still be changed after construction.
 */
data class ApplyOrCancelDutyRequestBean(

    var status: Int,

    /**
     * 申请Id
     */
    var applyId: Long? = null,
    /**
     * 任务Id
     */
    var taskId: Long?=null,

    /**
     * 结算费用
     */
    var settleFee: Float?=null,

    /**
     * 备注
     */
    var remark: String?=null,

    var workDesc: String?=null,

    var multipleWorks: List<MultipleWork>? = null,
    /**
     * 最快发布时间
     */
    var fastedPublishDate: String? = null,
    /**
     * 分发平台列表
     */
    var distributePlatformList: List<String>? = null,
    /**
     * 数据回收作品列表
     */
    var dataReclamationWorkList: List<DateReclamationWork>? = null,

    var gameId: String? = null
    ) {

    /**
     * 多作品
     */
    data class MultipleWork(
        var title: String?,
        var url: String?,
        var fileType: String?,
    )
}
