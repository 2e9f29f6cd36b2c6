package com.netease.kol.fragment.home

/**
 * Sealed base of the filter items; it holds its own name, id and selection flag.
 */
sealed class ApplyPaperFilterItem(val _showName: String, val _id: String?, var _selected: Boolean)
