/*
 * Holds Charset instances resolved once by name when the companion object initializes.
 */
package com.netease.ntunisdk.ngplugin.common

import java.nio.charset.Charset

class CharsetConstants {
    companion object {
        @JvmField
        val UTF_8: Charset = Charset.forName("UTF-8")
        private val UTF_16 = Charset.forName("UTF-16")
        private val UTF_16BE = Charset.forName("UTF-16BE")
        private val UTF_16LE = Charset.forName("UTF-16LE")
        private val US_ASCII = Charset.forName("US-ASCII")
        private val ISO_8859_1 = Charset.forName("ISO-8859-1")
    }
}
