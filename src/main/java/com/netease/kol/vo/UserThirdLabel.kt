/*
 * Holds one label record with its parent id, type, level, enable flag and image URL.
 */
package com.netease.kol.vo

data class UserThirdLabel(
    val id: Int,
    val parentId: Int,
    val type: String,
    val level: String,
    val name: String,
    val enable: Int,
    val imageUrl: String
)
