/*
 * Pairs a key with the composable transition that renders content for it.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.Composer

internal data class FadeInFadeOutAnimationItem<T>(val key: T, val transition: ((Composer, Int) -> Unit, Composer, Int) -> Unit)
