/*
 * Collection base that forces every subclass to supply its own size and add.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.AbstractCollection

abstract class AbstractSizedCollection<E> : AbstractCollection<E>() {

    abstract override val size: Int
    override abstract fun add(element: E): Boolean
}
