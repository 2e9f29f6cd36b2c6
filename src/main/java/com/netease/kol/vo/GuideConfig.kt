/*
 * Holds a nullable page count, item total and list of GuideConfigContent entries.
 */
package com.netease.kol.vo

data class GuideConfig(
    val totalPage: Int?,
    val totalSize: Int?,
    val list : List<GuideConfigContent>?
)
