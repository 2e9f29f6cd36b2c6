/*
 * Set base built on AbstractSet that also implements ExtendedSource; subclasses must supply size
 * and add.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.AbstractSet

//  SizedSet
abstract class SizedSet<E> : AbstractSet<E>(), ExtendedSource {
    abstract override val size: Int

    abstract override fun add(element: E): Boolean
}
