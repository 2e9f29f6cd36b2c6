/*
 * One page of work items plus page and item totals; the list may be null.
 */
package com.netease.kol.vo

data class ExcellentWorkBean(
    val list: List<ExcellentWorkItemBean>?,
    val totalPage: Int,
    val totalSize: Int
)
