@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.RippleHostView

/**
 * Keeps track of which [RippleHostView] a given [AndroidRippleIndicationInstance] is using,
 * and which instance each host view belongs to.
 */
class RippleIndicationTracker {

    // Host view of each indication instance
    val indicationToView = LinkedHashMap<AndroidRippleIndicationInstance, RippleHostView>()

    // Indication instance of each host view
    val instanceByView = LinkedHashMap<RippleHostView, AndroidRippleIndicationInstance>()

    /**
     * Untrack an [AndroidRippleIndicationInstance] in both maps
     */
    fun removeIndication(indicationInstance: AndroidRippleIndicationInstance) {
        // The reverse entry is found through the forward map, so it must be removed before the
        // forward entry. An untracked instance leaves both maps unchanged.
        indicationToView[indicationInstance]?.apply {
            instanceByView.remove(this)
        }
        indicationToView.remove(indicationInstance)
    }

}
