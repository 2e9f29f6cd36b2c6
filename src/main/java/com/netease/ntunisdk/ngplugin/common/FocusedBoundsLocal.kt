package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.modifier.modifierLocalOf

/** Modifier local through which a parent focused-bounds observer is passed down to children. */
val modifierLocalFocusedBoundsObserver = modifierLocalOf<((LayoutCoordinates) -> Unit)?> { null }
