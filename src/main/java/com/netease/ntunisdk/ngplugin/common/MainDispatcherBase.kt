/*
 * Base for main thread coroutine dispatchers: limitedParallelism checks the argument with
 * MiscUtils.checkParallelism and then hands back this same dispatcher, and toString names the
 * instance by comparing it with Dispatchers.Main and its immediate form.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.coroutines.CoroutineDispatcher

abstract class MainDispatcherBase : CoroutineDispatcher() {

    abstract val immediate: MainDispatcherBase

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        MiscUtils.checkParallelism(parallelism)
        return this
    }

    override fun toString(): String {
        // touches the dispatcher holder before the main dispatcher is read
        val defaultDispatcher = kotlinx.coroutines.Dispatchers.Default
        val mainDispatcher = kotlinx.coroutines.Dispatchers.Main
        val string: String? = when {
            this === mainDispatcher -> "Dispatchers.Main"
            // A main dispatcher with no immediate form throws UnsupportedOperationException; that
            // is turned into null so the comparison just fails.
            this === (try {
                mainDispatcher.immediate
            } catch (e: UnsupportedOperationException) {
                null
            }) -> "Dispatchers.Main.immediate"
            else -> null
        }
        // Anything unmatched prints as its simple class name, then @ and its identity hash in hex.
        return string ?: "${javaClass.simpleName}@${ObjectDescriptions.identityHashHex(this)}"
    }
}
