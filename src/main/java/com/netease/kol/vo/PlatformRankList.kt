/*
 * Holds a list of PlatformRankBean items; @Parcelize generates the Parcelable code needed to pass
 * it in a Bundle or Intent.
 */
package com.netease.kol.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlatformRankList(
    val partnerNumList: List<PlatformRankBean>
) : Parcelable
