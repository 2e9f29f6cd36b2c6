/*
 * Wraps a nullable list of GameConfig entries.
 */
package com.netease.kol.vo

data class ExcellentWorkGameFilter(
    val list: List<GameConfig>?
)
