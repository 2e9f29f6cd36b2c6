package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * Keeps every default method, so it consumes no scroll and no fling.
 */
internal object NoOpNestedScrollConnection : NestedScrollConnection
