/*
 * Gives a ComposedModifier value equality over fqName and three key values. Two instances built
 * with the same name and keys compare equal, and inspectorInfo and factory take no part in equals
 * or hashCode.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

@Stable
internal class ParameterizedComposedModifier(
    val fqName: String,
    val firstValue: Any?,
    val secondValue: Any?,
    val thirdValue: Any?,
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: @Composable Modifier.() -> Modifier
) : ComposedModifier(inspectorInfo, factory) {
    override fun equals(other: Any?): Boolean {
        // Any object of another type compares unequal.
        if (other !is ParameterizedComposedModifier) return false
        return fqName == other.fqName &&
            firstValue == other.firstValue &&
            secondValue == other.secondValue &&
            thirdValue == other.thirdValue
    }

    override fun hashCode(): Int {
        var result = fqName.hashCode()
        // The standard 31-multiplier hash over the same four fields as equals; null keys add 0,
        // which matches equals treating two nulls as equal.
        result = 31 * result + (this.firstValue?.hashCode() ?: 0)
        result = 31 * result + (this.secondValue?.hashCode() ?: 0)
        return 31 * result + (this.thirdValue?.hashCode() ?: 0)
    }
}
