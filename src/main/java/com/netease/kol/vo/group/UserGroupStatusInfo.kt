/*
 * Group status snapshot for a user; @Parcelize generates the Parcelable code from the constructor
 * properties.
 */
package com.netease.kol.vo.group

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserGroupStatusInfo (
    val groupId: String?,

    val groupName: String?,

    val status: Int?,

    val isCommander: Boolean? = false,

    val interestedGameId: String?,

    val interestedGameName: String?
) : Parcelable
