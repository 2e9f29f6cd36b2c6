/*
 * Immutable task detail record; every field except the last three has a default, so callers must
 * pass only those three.
 */
package com.netease.kol.vo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, letting instances travel inside a Bundle.
 */
@Parcelize
data class AppTaskDetail(
    val detailDesc: String? = "",
    val serialNum: String? = "",
    val status: Int? = 0,
    val title: String? = "",
    val type: Int? = 0,
    val isTop: Int? = 0,
    val imgShowed: Int? = 0,
    val text: String? = "",
    val imgList: String? = "",
    val imgUrlList: List<ImgUrlList>? = null,
    val topicCopySwitch: Int? = 0,
    val direction: String?,
    val topicSubPlatformSwitch: Int?,
    val subPlatformConfigList: List<PlatformConfigDesc>?
): Parcelable
