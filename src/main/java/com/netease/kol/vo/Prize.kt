/*
 * Parcelable holder of three nullable strings. Each defaults to an empty string, so Prize() builds
 * with no arguments, but passing null explicitly is still allowed.
 */
package com.netease.kol.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Prize(
    val prizeImg: String? = "",
    val prizeName: String? = "",
    val serialNum: String? = ""
) : Parcelable
