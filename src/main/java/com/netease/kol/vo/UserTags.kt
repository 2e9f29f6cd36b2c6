/*
 * Plain data holder linking one user id to a list of tag ids under a single tagType.
 */
package com.netease.kol.vo

data class UserTags(
    val userId :Long,
    val tagIds:List<Int>,
    val tagType:Int
)
