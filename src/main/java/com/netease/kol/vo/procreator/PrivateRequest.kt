/*
 * Carries a type, a nullable finished flag and a mutable list of condition descriptions.
 */
package com.netease.kol.vo.procreator

data class PrivateRequest(
    val type: String?,
    val hasFinished: Boolean?,
    val conditionDescList: MutableList<String>?
)
