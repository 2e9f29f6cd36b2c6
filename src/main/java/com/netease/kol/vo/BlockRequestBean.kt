/*
 * Wraps a single read-only target id and has no other fields.
 */
package com.netease.kol.vo

data class BlockRequestBean(
        val targetId: Long
)
