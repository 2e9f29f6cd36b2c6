/*
 * Holds one task subject as an Android Parcelable: its game and platform ID lists, partner
 * platform settings, type and status, plus a mutable isSelected flag for tracking selection.
 */
package com.netease.kol.vo.task

import android.os.Parcelable
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from the primary constructor, so isSelected
 * is carried along whenever the object is passed through an Intent or Bundle.
 */
@Parcelize
data class TaskSubjectVo(
    val subjectId: String?,
    val activityId: Long?,
    val subject: String?,
    /**
     * 游戏ID列表
     */
    val gameIds: List<Long>?,
    /**
     * 平台ID列表
     */
    val platformIds: List<Long>?,
    /**
     * 平台配置列表
     */
    val partnerConfigList: List<UserThirdAuthPlatformInfo>?,
    /**
     * 任务类型
     */
    val subjectType: String?,
    val autoPost: Int?,

    val status: Int?,

    /**
     * 是否选中
     */
    var isSelected: Boolean
) : Parcelable
