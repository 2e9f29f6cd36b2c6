package com.netease.ntunisdk.ngplugin.common

import com.tencent.mmkv.MMKV

//  SettingsStore
class SettingsStore {
    /**
     * kv is opened once, on first use of the companion, and every method shares it across
     * processes.
     */
    companion object {
        /**
         * The Kv variable, opened in multi-process mode with an encryption key.
         */
        @JvmField
        val kv: MMKV = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, "MMKV_CRYPT_KEY_PLACEHOLDER")

        /**
         * Is login.
         */
        @JvmStatic
        fun isLoggedIn(): Boolean {
            // Logged in needs three things: a non-empty session id, an id other than "-1", and
            // PharosLog.enabled set (LoginResponseCallback sets it).
            val sessionId = getString("kol_sessionId", "")
            return !sessionId.isNullOrEmpty() && "-1" != sessionId && PharosLog.enabled
        }

        /**
         * Put string.
         *
         * @param key      The key.
         * @param value    The value.
         */
        @JvmStatic
        fun putString(key: String?, value: String) {
            SettingsStore.kv.encode(key, value)
        }

        /**
         * Gets user id.
         *
         * @return The user id.
         */
        @JvmStatic
        fun getUserId(): Long {
            // Returns 1 when no user id has been stored.
            return SettingsStore.kv.decodeLong("user_id", 1)
        }

        /**
         * Get string.
         *
         * @param key          The key.
         * @param defaultValue The default value.
         * @return The string.
         */
        @JvmStatic
        fun getString(key: String?, defaultValue: String): String? {
            return SettingsStore.kv.decodeString(key, defaultValue)
        }
    }
}
