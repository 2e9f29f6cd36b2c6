/*
 * Adapts a caller-supplied function into a Compose SizeTransform: each size change gets an
 * animation spec built from its start and end sizes, and clipping is fixed when the object is
 * constructed.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize

@ExperimentalAnimationApi
class AnimatedSizeTransform(
    override val clip: Boolean,
    val sizeAnimationSpec: (IntSize, IntSize) -> FiniteAnimationSpec<IntSize>
) : SizeTransform {
    override fun createAnimationSpec(
        initialSize: IntSize,
        targetSize: IntSize
    ): FiniteAnimationSpec<IntSize> {
        return sizeAnimationSpec(initialSize, targetSize)
    }
}
