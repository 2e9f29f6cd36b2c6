package com.netease.kol.vo.group

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Describe：群组任务Bean
 */
@Parcelize
data class GroupTaskBean(
    val taskId: Long?,
    val title: String?,
    val updateTime: Long?,
    val platformList: List<GroupPlatformBean>?,
    var isSelected: Boolean = false
) : Parcelable
