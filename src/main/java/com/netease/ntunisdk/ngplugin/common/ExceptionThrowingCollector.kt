/*
 * FlowCollector that throws its stored throwable as soon as a value is emitted and never collects
 * anything.
 */
package com.netease.ntunisdk.ngplugin.common

class ExceptionThrowingCollector(private val throwable: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw throwable
    }
}
