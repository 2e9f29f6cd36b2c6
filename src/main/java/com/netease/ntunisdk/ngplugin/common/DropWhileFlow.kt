/*
 * Wraps another flow so that collecting it skips leading values while predicate returns true. It
 * then forwards the first value that fails and every later value, without calling predicate again.
 */
package com.netease.ntunisdk.ngplugin.common

class DropWhileFlow<T>(
    val upstream: CollectableFlow<T>,
    val predicate: suspend (T) -> Boolean
) : CollectableFlow<T> {


    override suspend fun collect(collector: FlowCollector<T>) {
        // Skips values while the predicate holds, then passes every value on
        var matched = false
        upstream.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                if (matched) {
                    collector.emit(value)
                } else if (!predicate(value)) {
                    matched = true
                    collector.emit(value)
                }
            }
        })
    }

}
