/*
 * Holds a nullable item list plus non-null total page and total size counts.
 */
package com.netease.kol.vo

data class HomeActivityListBean (
    val list: List<HomeActivityListItemBean>?,
    val totalPage:Int,
    val totalSize:Int
)
