/*
 * Filter item subtype with display name, optional id and mutable selection flag.
 */
package com.netease.kol.fragment.home

data class ApplyPaperFilterGameItem(
    val showName: String,
    val id: String?,
    var selected: Boolean
): ApplyPaperFilterItem(showName, id, selected)
