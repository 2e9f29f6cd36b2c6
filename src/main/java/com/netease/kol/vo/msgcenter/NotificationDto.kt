/*
 * Holds one notification entry's icon, name, type, unread count, content and creation time, all
 * nullable; only unReadCount can change after construction.
 */
package com.netease.kol.vo.msgcenter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelable code is generated from the constructor properties.
 */
@Parcelize
data class NotificationDto (
    val notificationIcon: String?,
    val notificationName: String?,
    val notificationType: Int?,
    var unReadCount: Int?,
    val content: String?,
    val createTime: Long?,
    val createTimeStr: String?
) : Parcelable
