/*
 * Pairs a value with the Compose AnimationState it belongs to, exposing both as plain JVM fields.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

class AnimatedValueHolder<T, V : AnimationVector>(
    @JvmField val value: T,
    currentAnimationState: AnimationState<T, V>
) {
    @JvmField
    val state: AnimationState<T, V> = currentAnimationState
}
