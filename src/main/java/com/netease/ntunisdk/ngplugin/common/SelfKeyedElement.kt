package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext

/**
 * A context element that simultaneously acts as its own [CoroutineContext.Key].
 */
object SelfKeyedElement : CoroutineContext.Element, CoroutineContext.Key<SelfKeyedElement> {
    /**
     * Returning itself as the key lets context[SelfKeyedElement] find this element without a
     * separate key object.
     */
    override val key: CoroutineContext.Key<*>
        get() = this
}
