/*
 * Runs a fling as a decay animation inside a scroll scope, using the decay spec given at
 * construction.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.animateDecay

class DecayFlingBehavior(
    val decaySpec: DecayAnimationSpec<Float>,
) : ScrollBlock<Float, AnimationVector1D> {

    override suspend fun invoke(
        scope: ScrollScope,
        initialValue: Float,
        initialVelocity: Float,
        onRemainingVelocity: (Float) -> Unit,
    ): AnimatedValueHolder<Float, AnimationVector1D> {
        // The animation state starts at value 0 with the fling velocity, and initialValue is
        // passed separately. The onRemainingVelocity callback is handed to animateDecay along with
        // them.
        return animateDecay(
            scope,
            initialValue,
            AnimationState(0f, initialVelocity),
            decaySpec,
            onRemainingVelocity
        )
    }
}
