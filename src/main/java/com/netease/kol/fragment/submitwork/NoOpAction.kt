/*
 * Shared callback that does nothing, for places that need a zero-argument action.
 */
package com.netease.kol.fragment.submitwork


internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
