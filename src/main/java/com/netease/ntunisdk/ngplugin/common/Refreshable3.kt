package com.netease.ntunisdk.ngplugin.common

interface Refreshable3 {
    /**
     * Implementers decide what refresh does; it takes no arguments and returns nothing.
     */
    fun refresh()
}
