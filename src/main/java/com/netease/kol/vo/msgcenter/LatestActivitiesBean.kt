/*
 * Holds one activity's id, which is required, plus a title and hurl that may be null.
 */
package com.netease.kol.vo.msgcenter

data class LatestActivitiesBean(
    val id: Long,
    val title: String?,
    val hurl: String?,
)
