/*
 * Holds one target's id with an optional nickname and icon URL, all read-only.
 */
package com.netease.kol.vo

data class BlockListItem(
        val targetId: Long,
        val targetNickname: String?,
        val targetIconUrl: String?
)
