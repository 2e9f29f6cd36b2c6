package com.netease.ntunisdk.ngplugin.common

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

/**
 * Holds a value together with an animation state; both are read-only after construction.
 */
class AnimationSnapshot<T, V : AnimationVector>(
    value: T,
    currentAnimationState: AnimationState<T, V>,
) {
    /**
     * The value held by this snapshot.
     */
    val value: T = value

    /**
     * The current state of the animation.
     */
    val currentAnimationState: AnimationState<T, V> = currentAnimationState
}
