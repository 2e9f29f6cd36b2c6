/*
 * ExitTransition whose transition data is fixed at construction. The suppressions allow this class
 * to extend the library's sealed ExitTransition from outside its module and to override its
 * internal data member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE", "EXPOSED_PARAMETER_TYPE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.netease.ntunisdk.ngplugin.common

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.TransitionData
import androidx.compose.runtime.Immutable

@Immutable
class StaticExitTransition(override val data: TransitionData) :
    ExitTransition()
