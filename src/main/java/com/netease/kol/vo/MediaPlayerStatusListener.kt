/*
 * Single-method callback interface; the status arrives as a plain Int code.
 */
package com.netease.kol.vo

interface MediaPlayerStatusListener {
    fun onMediaPlayerStatusChange(
        status: Int
    )
}
