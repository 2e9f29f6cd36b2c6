package com.netease.ntunisdk.ngplugin.common

interface TextSupplier : kotlinx.coroutines.h {
    /**
     * Returns the text that this supplier currently holds.
     */
    fun getText(): String
}
