/*
 * Iterator whose hasNext may suspend, so a loop in a coroutine can wait for each element before
 * calling next.
 */
package com.netease.ntunisdk.ngplugin.common

interface SuspendIterator<E> {

    public suspend operator fun hasNext(): Boolean
    public operator fun next(): E
}
