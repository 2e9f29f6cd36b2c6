/*
 * Supplies the screen height from getScreenHeight each time it is invoked.
 */
package com.netease.kol.activity.applypaper

import com.netease.kolcommon.ext.getScreenHeight

internal object ScreenHeightInitializer : Function0<Int> {
    override fun invoke(): Int = getScreenHeight()
}
