/*
 * Declares a suspend block with a ScrollScope receiver that takes an optional current value, a
 * velocity and a cancellation handler.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.gestures.ScrollScope

interface ScrollBlock<T, V : AnimationVector> {
    suspend fun ScrollScope.invoke(current: Float?, velocity: Float?, expectationOnCancel: Function1<Throwable?, Unit>): Any?
}
