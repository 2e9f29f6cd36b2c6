/*
 * A composed modifier whose equality and hash depend only on fqName and the contents of keys, not
 * on the inspector or factory lambdas, so two instances built with the same name and key values
 * compare equal.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

@Stable
class KeyedFactoryModifier(
    val fqName: String,
    val keys: Array<out Any?>,
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: (Modifier, Composer, Int) -> Modifier
) : androidx.compose.ui.ComposedModifier(inspectorInfo, factory) {

    override fun equals(other: Any?): Boolean =
        other is KeyedFactoryModifier && this.fqName == other.fqName && keys.contentEquals(
            other.keys
        )

    override fun hashCode(): Int {
        var result = fqName.hashCode()
        result = 31 * result + keys.contentHashCode()
        return result
    }
}
