/*
 * Bundles a Compose ScrollState with a coroutine scope holder and an optional scroll index, which
 * is null until set.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.foundation.ScrollState

class ScrollStateHolder(
    val scrollState: ScrollState,
    val coroutineScope: CoroutineScopeHolder
) {
    var scrollIndex: Int? = null
}
