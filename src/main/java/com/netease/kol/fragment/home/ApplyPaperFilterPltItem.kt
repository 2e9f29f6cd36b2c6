/*
 * Filter item subtype; its selected flag and the base's _selected are separate properties.
 */
package com.netease.kol.fragment.home

data class ApplyPaperFilterPltItem(
    val showName: String,
    val id: String?,
    var selected: Boolean
):ApplyPaperFilterItem(showName, id, selected)
