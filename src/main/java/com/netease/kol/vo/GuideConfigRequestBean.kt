/*
 * Requires a config type; page index and page size both default to one.
 */
package com.netease.kol.vo

data class GuideConfigRequestBean(
    val configType:Int, val pageIndex:Int=1, val pageSize:Int=1
)
