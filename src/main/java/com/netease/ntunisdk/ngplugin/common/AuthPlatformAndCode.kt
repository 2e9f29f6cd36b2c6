/*
 * Holds a platform name and an auth code as a value: equality and hashing both use the two
 * strings, so equal pairs match as set elements and map keys.
 */
package com.netease.ntunisdk.ngplugin.common

class AuthPlatformAndCode(
        val platform: String,
        val authCode:String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthPlatformAndCode) return false
        if (platform != other.platform) return false
        if (authCode != other.authCode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = platform.hashCode()
        result = 31 * result + authCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthPlatformAndCodeBean(platform=$platform, authCode=$authCode)"
    }
}
