/*
 * Supplies the screen width from getScreenWidth each time it is invoked.
 */
package com.netease.kol.activity.applypaper

import com.netease.kolcommon.ext.getScreenWidth

internal object ScreenWidthInitializer : Function0<Int> {
    override fun invoke(): Int = getScreenWidth()
}
