package com.netease.ntunisdk.ngplugin.common

import java.io.File

// Storage callbacks that UrlNavigator implements: a directory for a key, and a ready result for a key.
interface StorageCallback {
    fun getStorageDir(key: Key?): File?

    fun onDataReady(key: Key?, result: ReadyResult?)
}
