/*
 * Holds three nullable values. Only visibleStatus is a var, so it can change after construction
 * while userId and busType stay fixed.
 */
package com.netease.kol.vo

data class PrivacySettingBean(
    val userId: Long?,
    val busType: Int?,
    var visibleStatus: Int?
)
