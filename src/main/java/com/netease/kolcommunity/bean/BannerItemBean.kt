/*
 * Describes one banner entry with its text, images, click-event code and target URLs; every field
 * except id may be null, and appJumpUrl, pushId and index can be reassigned.
 */
package com.netease.kolcommunity.bean

data class BannerItemBean(
    val bannerType: Int?,
    val clickEvent: Int?,
    val clickEventImgUrl: String?,
    val iconImgUrl: String?,
    val iconText: String?,
    val id: Long,
    val photo: String?,
    val taskId: Long?,
    val title: String?,
    val url: String?,
    var appJumpUrl: String?,
    var pushId: String?,
    var index: Int?
)
