/*
 * Stores each platform filter it receives, null included, as the wrapper's platformFilter,
 * replacing the previous one.
 */
package com.netease.kol.fragment.home

import com.netease.kol.vo.PlatformFilterBean

class PlatformFilterObserver(private val wrapper: HomeFilterBarWrapper) : (PlatformFilterBean?) -> Unit {

    override fun invoke(filter: PlatformFilterBean?) {
        wrapper.platformFilter = filter
    }
}
