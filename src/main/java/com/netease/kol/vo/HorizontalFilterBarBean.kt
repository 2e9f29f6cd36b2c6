/*
 * Pairs a filter bar title with a mutable count of selected items.
 */
package com.netease.kol.vo

data class HorizontalFilterBarBean(
    var barTitle: String,
    var selectCount:Int
)
