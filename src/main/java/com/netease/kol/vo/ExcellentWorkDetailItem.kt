/*
 * One detail row: a required type, plus title, text, images and item that all default to null.
 */
package com.netease.kol.vo

data class ExcellentWorkDetailItem(
    val type: Int,
    val title: String? = null,
    val textContext: String? = null,
    val images: List<ExcellentWorkItemBean.Image>? = null,
    val dataBean: ExcellentWorkItemBean? = null
)
