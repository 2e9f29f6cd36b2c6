/*
 * Stores each game filter it receives, null included, as the wrapper's gameFilter.
 */
package com.netease.kol.fragment.home

import com.netease.kol.vo.GameFilterBean

class GameFilterObserver(private val wrapper: HomeFilterBarWrapper) : (GameFilterBean?) -> Unit {

    override fun invoke(filter: GameFilterBean?) {
        wrapper.gameFilter = filter
    }
}
