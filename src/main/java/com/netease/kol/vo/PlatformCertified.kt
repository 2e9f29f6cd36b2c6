/*
 * Two defaulted values: a certification boolean and an integer status that starts at zero.
 */
package com.netease.kol.vo

data class PlatformCertified(
    val isCertified: Boolean = false,
    val authorizeStatus: Int = 0
)
