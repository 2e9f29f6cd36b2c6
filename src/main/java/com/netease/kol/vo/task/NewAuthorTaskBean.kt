/*
 * Carries an activity's id, title, image, times and report count, each nullable.
 */
package com.netease.kol.vo.task

data class NewAuthorTaskBean(
    val activityId: Long?,
    val activityTitle: String?,
    val activityImgUrl: String?,
    val activityStartTime: Long?,
    val activityEndTime: Long?,
    val latestTime: Long?,
    val reportCount: Int?
)
