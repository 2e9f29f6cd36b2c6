/*
 * Exposes BringIntoViewChildModifier as a concrete class whose constructor passes the given
 * default BringIntoViewParent straight to the superclass.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewChildModifier
import androidx.compose.foundation.relocation.BringIntoViewParent

@ExperimentalFoundationApi
class BringIntoViewWithParent(
    defaultParent: BringIntoViewParent
) : BringIntoViewChildModifier(defaultParent = defaultParent)
