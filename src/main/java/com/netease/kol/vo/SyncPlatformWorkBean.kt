/*
 * Immutable sync request; only taskId, selfVisible and worksList are required, and every other
 * field may be null.
 */
package com.netease.kol.vo

data class SyncPlatformWorkBean(
    val taskId: Long,
    val subTaskId: Long?,
    val platformCode: String?,
    val mainTaskId: Long?,
    val subTaskIdList: List<Long>?,
    val gameId: String?,
    val selfVisible: Int,
    val worksList: List<PlatformWorksBean>,
    val subjectId: String? = null,
    val coverImg: String? = null,
)
