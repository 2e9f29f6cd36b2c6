/*
 * Holds a recompose scope, an Int location and a nullable identity set of instances that can be
 * replaced.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.collection.IdentityArraySet

class RecomposeScopeEntry(
    val scope: RecomposeScopeImpl,
    val location: Int,
    var instances: IdentityArraySet<Any>?
)
