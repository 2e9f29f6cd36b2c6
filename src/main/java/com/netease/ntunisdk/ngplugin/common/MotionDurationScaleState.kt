/*
 * A MotionDurationScale whose factor reads a Compose mutable state, initially 1, so assigning
 * scaleState changes it.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.MotionDurationScale

internal class MotionDurationScaleState : MotionDurationScale {
    val scaleState: MutableState<Float> = mutableStateOf(1f)
    override val scaleFactor: Float
        get() = scaleState.value
}
