/*
 * A motion duration scale with a factor of 1, which leaves animation durations unscaled.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.MotionDurationScale

object NoAnimationDurationScale : MotionDurationScale {
    override val scaleFactor: Float = 1f
}
