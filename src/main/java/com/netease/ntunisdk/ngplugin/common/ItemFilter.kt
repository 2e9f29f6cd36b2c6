package com.netease.ntunisdk.ngplugin.common

/**
 * Subclasses supply both the item selection for an input and the match test.
 */
abstract class ItemFilter<F> {

    abstract fun selectItems(item: FilterInput): Array<FilterItem>
    abstract fun matches(item: FilterInput): Boolean
}
