/*
 * Carries one activity's details as a single value object that can be sent through an Android
 * Parcel, for example in an Intent or Bundle.
 */
package com.netease.kol.vo.task

import android.os.Parcelable

import com.netease.kol.vo.UserThirdAuthPlatformInfo
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the constructor parameters, so each
 * nested type used here must itself be parcelable. Every field is nullable. Only activityStatus
 * and userActivityId are var and can change after construction.
 */
@Parcelize
data class TaskDetailVo(
    val activityId: String?,
    val platformIds: List<String>?,
    val partnerConfigList: List<UserThirdAuthPlatformInfo>?,
    val activityImgUrl: String?,
    val activityTitle: String?,
    val bonusPool: String?,
    val rewardWay: List<String>?,
    var activityStatus: String?,
    val assistantTitle: String?,
    val bonusPoolNum: String?,
    var userActivityId:String?,
    val taskType: String?,
    val gameId: String?,
    val gameName: String?,
    val logo: String?,
    val activityDescription: String?,
    val isNew: Boolean?,
    val subjects: List<TaskSubjectVo>?,
    val activityStartTime: Long?,
    val activityEndTime: Long?,
    val reportStartTime: Long?,
    val reportEndTime: Long?,
    val targetUrl: String?,
    val longImg: String?,
    val androidUrl: String?,
    val cloudGameUrl: String?,
    val prompt: String?,
    val promptBanner: String?,
    val promptLink: String?,
    val contentType: String?,
    val rewardCnt: Int?,
    val floatingBall: FloatingBall?,
    val activityType: String?,
    val longTime: Int?,
    val awardStatus: Int?,
    val applyStatus: Int?,
    val newAuthorEndTime: Long?,
) : Parcelable
