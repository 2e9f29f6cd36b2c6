/*
 * Combines two WindowInsets so that each side takes the larger of the two values; for example,
 * tops of 24 and 0 px yield 24. Equality and the hash code depend on both parts in order, so a
 * union of A and B does not equal a union of B and A.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max

@Stable
class UnionWindowInsets(val first: WindowInsets, val second: WindowInsets) : WindowInsets {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UnionWindowInsets) return false
            return other.first == first && other.second == second
        }

        override fun getBottom(density: Density): Int {
            return max(first.getBottom(density), second.getBottom(density))
        }

        /**
         * Left and right also depend on layout direction, which is passed unchanged to both parts.
         */
        override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
            return max(first.getLeft(density, layoutDirection), second.getLeft(density, layoutDirection))
        }

        override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
            return max(first.getRight(density, layoutDirection), second.getRight(density, layoutDirection))
        }

        override fun getTop(density: Density): Int {
            return max(first.getTop(density), second.getTop(density))
        }

        override fun hashCode(): Int {
            var result = first.hashCode()
            // Weighting second by 31 keeps swapped pairs from usually hashing alike.
            result = second.hashCode() * 31 + result
            return result
        }

        override fun toString(): String {
            // Prints both parts joined by the union sign, as in (A ∪ B).
            return "($first \u222A $second)"
        }
    }
