/*
 * Holds one Delay implementation, chosen once when the object is first used. If reading the system
 * property throws a SecurityException, the property is treated as unset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package com.netease.ntunisdk.ngplugin.common

internal object MainDispatcherHolder {
    // The main dispatcher is used only when "kotlinx.coroutines.main.delay" is set to true.
    @JvmField
    val mainDispatcher: kotlinx.coroutines.Delay = run {
        CpuInfo.availableProcessors
        val mainDelay = try {
            System.getProperty("kotlinx.coroutines.main.delay")
        } catch (e: SecurityException) {
            null
        }
        // toBoolean accepts only "true", ignoring case, so any other value keeps the default
        // executor.
        if (mainDelay == null || !mainDelay.toBoolean()) {
            kotlinx.coroutines.DefaultExecutor
        } else {
            val main = kotlinx.coroutines.Dispatchers.Main
            val dispatcher = kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher
            dispatcher.immediate
            // A main dispatcher that does not implement Delay also falls back to the default
            // executor.
            dispatcher as? kotlinx.coroutines.Delay ?: kotlinx.coroutines.DefaultExecutor
        }
    }
}
