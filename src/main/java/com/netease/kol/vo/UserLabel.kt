/*
 * Holds a label's fields plus its second-level tags, which are empty by default.
 */
package com.netease.kol.vo

data class UserLabel(
    val id:Int,
    val level:String,
    val type:String,
    val name:String,
    val enable:Int,
    val imageUrl:String,
    val twoTags:List<UserSecondLabel> = emptyList(),
)
