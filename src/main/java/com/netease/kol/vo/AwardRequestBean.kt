/*
 * Request fields for an award action, each optional and null by default, so callers set only what
 * they need.
 */
package com.netease.kol.vo

data class AwardRequestBean(
    val id: Long? = null,
    val taskId: Long? = null,
    val platformCode: String? = null,

    val address: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val gameId: String? = null,
    val addressId: Long? = null,
)
