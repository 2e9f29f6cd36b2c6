/*
 * Carries an appeal time limit and the remaining appeal count; both may be null.
 */
package com.netease.kol.vo

data class AppealInfoVO(
    val appealLimitTime: Long?,
    val appealRemainCount: Int?
)
