/*
 * Carries a single nullable image value for one banner.
 */
package com.netease.kol.vo

data class ExcellentWorkBanner(
    val img:String?
)
