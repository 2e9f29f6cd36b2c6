package com.netease.ntunisdk.ngplugin.common

/**
 * A single-method contract. ChildHandle extends it and adds cancellation.
 */
interface Disposable {
    fun dispose()
}
