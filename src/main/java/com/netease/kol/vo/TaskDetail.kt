/*
 * Holds one task's details (game, platforms, rewards, materials, timing, status and current
 * selection) as a single Parcelable value that can be passed between Android components; Parcelize
 * generates the parcel read and write code from the constructor properties.
 */
package com.netease.kol.vo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Ten constructor parameters have no default (platformIds, rewardIconList, countdown, goodWorkImg,
 * csConfigId, the four cur fields and isLottery), so each call must pass them. The others fall
 * back to an empty string, zero or null only when omitted: passing just those ten gives title as
 * the empty string and id as 0. Only csConfigId is non-nullable. The var properties can change
 * after construction, and since they are constructor properties they still count in equals,
 * hashCode and copy.
 */
@Parcelize
data class TaskDetail(
    val activityCategory: String? = "",
    val appPlatformDetailList: List<AppPlatformDetail>? = null,
    val appletImg: String? = "",
    val bgcolor: String? = "",
    val collectCategory: String? = "",
    val activityCategoryContent: String? = "",
    val detailBannerImg: String? = "",
    val detailBannerImgShowed: String? = "",
    val detailImg: String? = "",
    val floatingBallDesc: String? = "",
    val floatingBallH5Url: String? = "",
    val floatingBallImg: String? = "",
    var floatingBallType: Int? = 0,
    val gameId: String? = "",
    val gameName: String? = "",
    val logo: String? = "",
    val gameJumpType: Int? = 0,
    val goodWorksShowed: String? = "",
    val hurl: String? = "",
    val id: Long? = 0,
    val importantActivity: String? = "",
    val pcShowed: String? = "",
    val pcTaskDetail: List<PcTaskDetail>? = null,
    val platform: Int? = 0,
    val platformIds: String?,
    val proclamation: String? = "",
    val rewardList: List<Reward>? = null,
    val serialNum: String? = "",
    val showRewardIcon: String? = "",
    val showRewardTxt: String? = "",
    val status: String? = "",
    var subTitle: String? = "",
    var subTitleImg: String? = "",
    val taskType: Int? = 0,
    val title: String? = "",
    val type: String? = "",
    val url: String? = "",
    val wxShareImg: String? = "",
    var platformUnRestricted: Int? = 0,
    val materialList: List<Material>? = null,
    val goodWorkList: List<ExcellentWorkItemBean>? = null,

    val favor: Int? = 0,
    val joinNumber: Int? = 0,
    val join: Int? = 0,
    val taskStatus: Int? = 0,
    val topicId: Long? = 0,
    var commentCount: Int? = 0,
    val gameCloudGameUrl: String? = "",
    val gameAndroidUrl: String? = "",
    val gameAppStoreUrl: String? = "",
    val gameJumpH5Url: String? = "",
    val activityId: Long? = 0,
    val activityTitle: String? = "",
    val mainFlag: Int? = 0,
    val mainTaskId: Long? = 0,
    val beginTime: Long? = 0,
    val endTime: Long? = 0,
    val iconText: String? = "",
    val taskStatusDesc: String? = "",
    val rewardIconList: List<RewardIcon>?,
    val countdown: String?,
    val goodWorkImg: String?,

    val csConfigId: Int,

    var curAppPlatformDetail: AppPlatformDetail?,
    var curSelectedPartnerName: String?,
    var curSelectedPlatform: Int?,
    var curSelectedTaskStatue: Int?,
    var isLottery: Int?
) : Parcelable
