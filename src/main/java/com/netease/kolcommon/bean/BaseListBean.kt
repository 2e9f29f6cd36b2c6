/*
 * Generic holder for one page of items, with nullable total counts.
 */
package com.netease.kolcommon.bean

data class BaseListBean<T>(
    val list: List<T>?,
    val totalSize: Int?,
    val totalPage: Int?,
)
