/*
 * A first-level entry holding its second-level labels, with selection starting false.
 */
package com.netease.kol.vo.procreator

data class CreateTypeLv1Bean(
    val name: String?,
    val alias: String?,
    var labels: MutableList<CreateTypeLv2Bean>?,
    var isSelected: Boolean = false
)
