/*
 * Filter item for a prize option, passing its fields to ApplyPaperFilterItem.
 */
package com.netease.kol.fragment.home

data class ApplyPaperFilterPrizeItem(
    val showName: String,
    val id: String?,
    var selected: Boolean
) : ApplyPaperFilterItem(showName, id, selected)
