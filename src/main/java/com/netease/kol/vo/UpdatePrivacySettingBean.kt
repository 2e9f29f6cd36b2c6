/*
 * Request carrying a visibility status, optionally scoped by a nullable business type.
 */
package com.netease.kol.vo

data class UpdatePrivacySettingBean(
    val busType: Int?,
    val visibleStatus: Int
)
