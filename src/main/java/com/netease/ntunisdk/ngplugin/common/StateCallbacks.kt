package com.netease.ntunisdk.ngplugin.common

/** Lifecycle callbacks: start, stop and release. */
interface StateCallbacks {
    fun onStart()

    fun onStop()

    fun onRelease()
}
