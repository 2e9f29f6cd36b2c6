package com.netease.kol.util

import com.tencent.mmkv.MMKV

/**
 * The app's key-value store (the same multi-process MMKV file the settings store opens).
 */
object MMKVMgr {
    private val kv: MMKV by lazy { MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, "MMKV_CRYPT_KEY_PLACEHOLDER") }

    fun decodeLong(key: String): Long = kv.decodeLong(key)

    fun decodeString(key: String, defaultValue: String): String? = kv.decodeString(key, defaultValue)

    /**
     * Logged in when a session id other than "-1" is stored.
     */
    fun hasLogin(): Boolean {
        val sessionId = decodeString("kol_sessionId", "")
        return !sessionId.isNullOrEmpty() && "-1" != sessionId
    }
}
