/*
 * Orders Compose focus target nodes: nodes eligible for focus search sort before ineligible ones,
 * and two eligible nodes on different layout nodes are ordered by comparing their ancestor chains
 * from the root. Nodes that share one layout node, and pairs of ineligible nodes, compare equal.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.focus.isEligibleForFocusSearch
import androidx.compose.ui.node.LayoutNode

object FocusOrderComparator : Comparator<FocusTargetModifierNode?> {
    override fun compare(focusNode1: FocusTargetModifierNode?, focusNode2: FocusTargetModifierNode?): Int {
        // A null node throws IllegalArgumentException instead of sorting to either end.
        requireNotNull(focusNode1)
        requireNotNull(focusNode2)

        if (focusNode1.isEligibleForFocusSearch && focusNode2.isEligibleForFocusSearch) {
            val nodeLayout1 = focusNode1.coordinator?.layoutNode?: error("Required value was null.")
            val nodeLayout2 = focusNode2.coordinator?.layoutNode?: error("Required value was null.")
            if (nodeLayout1 != nodeLayout2) {
                // Build the ancestor chains of both nodes, starting at the root.
                val layoutNodes1 = MutableVector<LayoutNode>(arrayOfNulls(16), 0)
                var currentNode1: LayoutNode? = nodeLayout1
                while (currentNode1 != null) {
                    // Inserting at index 0 leaves the root first and the node's own layout node
                    // last.
                    layoutNodes1.add(0, currentNode1)
                    currentNode1 = currentNode1.parent
                }
                val layoutNodes2 = MutableVector<LayoutNode>(arrayOfNulls(16), 0)
                var currentNode2: LayoutNode? = nodeLayout2
                while (currentNode2 != null) {
                    layoutNodes2.add(0, currentNode2)
                    currentNode2 = currentNode2.parent
                }
                // Example: chains [R, A, B] and [R, A, C] first differ at index 2, so the place
                // orders of B and C decide.
                val smallestSize = minOf(layoutNodes1.size - 1, layoutNodes2.size - 1)
                for (index in 0..smallestSize) {

                    // Use the place order of the first ancestors that differ.
                    if (layoutNodes1[index] != layoutNodes2[index]) {
                        return layoutNodes1[index].placeOrder.compareTo(layoutNodes2[index].placeOrder)
                    }
                }
                // Reached when one layout node is an ancestor of the other, since the shorter
                // chain then matches the longer one at every checked index.
                error("Could not find a common ancestor between the two FocusModifiers.")
            }
        } else {
            // move focusable to the left of non-focusable.
            if (focusNode1.isEligibleForFocusSearch) {
                return -1
            }
            if (focusNode2.isEligibleForFocusSearch) {
                return 1
            }
        }

        return 0
    }
}
