/*
 * Wraps one int, isSignAgreement, which defaults to 0 when not passed.
 */
package com.netease.kol.vo.task

data class SignAgreement(
    val isSignAgreement: Int = 0
)
