/*
 * Request wrapper holding a single mcnId, which must be supplied.
 */
package com.netease.kol.vo

data class McnInvitationRequest(
    val mcnId: Long,
)
