/*
 * Describes one work by its title, type, post time, audit reason, check result, video link, image,
 * appeal state and subject, all nullable.
 */
package com.netease.kol.vo.task

data class NewAuthorTaskWorkBean(
    val id: Long?,
    val title: String?,
    val videoType: String?,
    val postTime: Long?,
    val auditReason: String?,
    val checkResult: String?,
    val videoLink: String?,
    val clockInImg: String?,
    val appealStatus:Int?,
    val appealRemark:String?,
    val subjectId:Long?,
    val subject:String?,
)
