/*
 * Topic value with nullable id and title, and isShowInRec defaulting to true.
 */
package com.netease.kolcommunity.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class TopicDto(
    /** 话题ID */
    val id: Long?,
    /** 话题标题 */
    val title: String?,
    /** 是否在推荐流中显示 */
    var isShowInRec: Boolean = true
) : Parcelable
