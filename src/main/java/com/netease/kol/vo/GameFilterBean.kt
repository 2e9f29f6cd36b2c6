/*
 * Pairs two nullable, reassignable GameConfig lists, one named show and one hide.
 */
package com.netease.kol.vo

data class GameFilterBean(
    var showList:List<GameConfig>?,
    var hideList:List<GameConfig>?
)
