/*
 * Plain data holder for a label whose threeTags list defaults to empty when not supplied.
 */
package com.netease.kol.vo

data class UserSecondLabel(
    val id :Int,
    val parentId :Int,
    val type: String,
    val level :String,
    val name:String,
    val enable: Int,
    val imageUrl:String,
    val threeTags: List<UserThirdLabel> = emptyList(),
)
