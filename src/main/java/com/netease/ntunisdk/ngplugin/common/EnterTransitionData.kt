/*
 * Wraps a given TransitionData as an EnterTransition so it can be used wherever an enter animation
 * is expected.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.TransitionData
import androidx.compose.runtime.Immutable

@Immutable
class EnterTransitionData(override val data: TransitionData) : EnterTransition()
