/*
 * Parcelable platform name and partner code, passable between Android components through bundles.
 */
package com.netease.kol.vo.group

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupPlatformBean(
    // 平台名称
    val name: String?,
    // 平台ID
    val partnerCode: String?,
) : Parcelable
