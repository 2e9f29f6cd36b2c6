/*
 * Holds one animated item's state for Compose: an IntOffset animatable built once from the
 * constructor's initialOffset, and a visibility flag that starts false. Later changes to
 * initialOffset do not move the animatable.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset

internal class AnimatedOffsetState(
    var kind: Int,
    var initialOffset: IntOffset,
) {
    val offsetAnimatable: Animatable<IntOffset, AnimationVector2D> =
        Animatable(initialOffset, IntOffset.VectorConverter)
    val visibleState: MutableState<Boolean> = mutableStateOf(false)
}
