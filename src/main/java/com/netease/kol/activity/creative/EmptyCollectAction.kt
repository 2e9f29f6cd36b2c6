/*
 * A shared no-op action for callers that need a callback which does nothing.
 */
package com.netease.kol.activity.creative

internal object EmptyCollectAction: () -> Unit {
    override fun invoke() {}
}
