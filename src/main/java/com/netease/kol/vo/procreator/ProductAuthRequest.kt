/*
 * Groups two optional flags with an optional list of PrivateRequest conditions.
 */
package com.netease.kol.vo.procreator

data class ProductAuthRequest(
    val hasAutonym: Boolean?,
    val hasCertificationPartner: Boolean?,
    val satisfyConditionList: List<PrivateRequest>?)
