package com.netease.ntunisdk.ngplugin.common

/**
 * A single-method contract. CancellableJob3 extends it and adds cancellation.
 */
interface Disposable {
    fun dispose()
}
