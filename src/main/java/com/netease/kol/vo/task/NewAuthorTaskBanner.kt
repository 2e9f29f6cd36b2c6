/*
 * Holds a nullable activity id, title and image for one banner.
 */
package com.netease.kol.vo.task

data class NewAuthorTaskBanner(
    val activityId: Long?,
    val activityTitle: String?,
    val activityImg: String?
)
