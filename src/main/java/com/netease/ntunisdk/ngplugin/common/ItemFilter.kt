/*
 * Abstract filter over items of type F: matches tests one item, and selectItems returns an array
 * of continuations for it.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.Continuation

abstract class ItemFilter<F> {

    abstract fun selectItems(item: F): Array<out Continuation<Unit>?>
    abstract fun matches(item: F): Boolean
}
