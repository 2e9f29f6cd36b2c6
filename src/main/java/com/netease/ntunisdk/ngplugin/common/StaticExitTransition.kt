@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.netease.ntunisdk.ngplugin.common

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.TransitionData
import androidx.compose.runtime.Immutable

/**
 * Holds fixed transition data, and the file-level suppression allows overriding ExitTransition's
 * internal data.
 */
@Immutable
class StaticExitTransition(override val data: TransitionData) :
    ExitTransition()
