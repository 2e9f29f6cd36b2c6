/*
 * Holds one recommendation banner as nested immutable data classes: the banner's own timing, image
 * and status fields, an optional TaskInfo describing the linked task, that task's per-platform
 * AppPlatformDetail list, and each platform entry's WorkCountInfo list. Being data classes, all
 * levels get value-based equals, hashCode, copy and toString over their constructor properties.
 * Almost every property is nullable, so callers must handle absent values at each level.
 */
package com.netease.kol.vo

/**
 * Equality compares all ten properties, with taskInfo compared through TaskInfo's own data-class
 * equality.
 */
data class RecommendBannerBean(
    val beginTime: Long?,
    val endTime: Long?,
    val iconText: String?,
    val id: Long?,
    val img: String?,
    val serialNum: Int?,
    val status: Int?,
    val taskId: Long?,
    val platformUnRestricted: Int?,
    val taskInfo: TaskInfo?
) {
    /**
     * floatingBallImg is the only non-nullable property in this whole hierarchy, so building a
     * TaskInfo always needs a string for it.
     */
    data class TaskInfo(
        val activityCategory: Int?,
        val appPlatformDetailList: List<AppPlatformDetail>?,
        val appletImg: String?,
        val bgcolor: String?,
        val collectCategory: String?,
        val detailBannerImg: String?,
        val detailBannerImgShowed: String?,
        val detailImg: String?,
        val floatingBallDesc: String?,
        val floatingBallH5Url: String?,
        val floatingBallImg: String,
        val floatingBallType: Int?,
        val gameId: String?,
        val gameJumpH5Url: String?,
        val gameJumpType: Int?,
        val gameName: String?,
        val goodWorksShowed: Int?,
        val hurl: String?,
        val importantActivity: Int?,
        val joinConfigNumber: Int?,
        val joinConfigType: Int?,
        val logo: String?,
        val pcShowed: Int?,
        val platform: String?,
        val platform_ids: String?,
        val proclamation: Int?,
        val serialNum: Int?,
        val showRewardIcon: String?,
        val showRewardTxt: String?,
        val status: Int?,
        val subTitle: String?,
        val subTitleImg: String?,
        val taskType: Int?,
        val title: String?,
        val type: Int?,
        val url: String?,
        val wxShareImg: String?
    ) {
        /**
         * platform is an Int here, whereas TaskInfo.platform is a String, so the two are not
         * directly comparable.
         */
        data class AppPlatformDetail(
            val beginTime: Long?,
            val collectCount: Int?,
            val endTime: Long?,
            val id: Long?,
            val partnerIcon: String?,
            val partnerName: String?,
            val platform: Int?,
            val resultTime: Long?,
            val resulted: Int?,
            val rewardTime: Long?,
            val serialNum: Int?,
            val statusDownTime: Long?,
            val taskId: Long?,
            val taskStatus: Int?,
            val workCountInfo: List<WorkCountInfo>?
        ) {
            /**
             * collectCount is kept per partner and platform, separate from the collectCount of the
             * enclosing AppPlatformDetail.
             */
            data class WorkCountInfo(
                val collectCount: Int?,
                val partnerName: String?,
                val platform: Int?
            )
        }
    }
}
