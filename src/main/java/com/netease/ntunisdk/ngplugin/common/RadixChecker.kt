package com.netease.ntunisdk.ngplugin.common

/** Checks that a radix lies in Character.MIN_RADIX..Character.MAX_RADIX before number parsing. */
object RadixChecker {
    @JvmStatic
    fun checkRadix(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        }
        return radix
    }
}
