package com.netease.kolcommunity.activity

import com.netease.kolcommon.ext.getScreenHeight
import kotlin.jvm.internal.Lambda

/**
 * Singleton function object returning getScreenHeight's value each time it is invoked.
 */
internal object ScreenHeightProvider : Lambda<Int>(0), Function0<Int> {
    override fun invoke(): Int {
        return getScreenHeight()
    }
}
