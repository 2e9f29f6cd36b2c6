package com.netease.ntunisdk.ngplugin.common

// The context a scheduled task runs in: its mode value, and the hook called when the task is done.
interface IntValueSource {
    fun getValue(): Int

    fun reset()
}
