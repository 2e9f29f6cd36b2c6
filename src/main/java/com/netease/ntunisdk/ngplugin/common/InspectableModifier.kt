/*
 * A composed modifier whose identity is fqName plus two keys. equals and hashCode use only those
 * three fields and ignore the properties and factory lambdas, so two instances with equal keys
 * count as the same modifier.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

@Stable
class InspectableModifier constructor(
    @JvmField val fqName: String,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    properties: InspectorInfo.() -> Unit,
    factory: @Composable Modifier.() -> Modifier,
) : ComposedModifier(properties, factory) {
    override fun equals(other: Any?): Boolean =
        other is InspectableModifier &&
                fqName == other.fqName &&
                first == other.first &&
                second == other.second

    override fun hashCode(): Int {
        var result = fqName.hashCode()
        // A null key adds 0, since Kotlin's hashCode on a nullable value returns 0 for null.
        result = 31 * result + first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }
}
