/*
 * Holds the state a ripple keeps between frames: settings fixed when it is built, plus mutable
 * interaction tracking and a float Animatable that starts at 0f, all updated by callers.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.State

internal class RippleAnimationState(val enabled: Boolean, val rippleAlpha: State<RippleAlpha>) {
    val interactions = mutableListOf<Interaction>()
    var interaction: Interaction? = null
    val animatable = Animatable(initialValue = 0f)
}
