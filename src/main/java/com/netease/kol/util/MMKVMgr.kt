package com.netease.kol.util

import com.netease.ntunisdk.ngplugin.common.SettingsStore

/**
 * The app's key-value store, read through the settings store (the same MMKV file and login rule).
 */
object MMKVMgr {
    fun decodeLong(key: String): Long = SettingsStore.kv.decodeLong(key)

    fun decodeString(key: String, defaultValue: String): String? = SettingsStore.getString(key, defaultValue)

    fun hasLogin(): Boolean = SettingsStore.isLoggedIn()
}
