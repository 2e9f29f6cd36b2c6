/*
 * A second-level label with selection state, plus an optional level1Key that defaults to null.
 */
package com.netease.kol.vo.procreator

data class CreateTypeLv2Bean(
    val name: String?,
    val alias: String?,
    var isSelected: Boolean = false,
    var level1Key: String? = null
)
