/*
 * Supplies a JSON lexer with a character class table and hex-digit conversion for unicode escapes.
 */
package com.netease.ntunisdk.ngplugin.common


object JsonParsingUtils {

    // Character class codes used by the JSON lexer, indexed by character code
    @JvmField
    val charClassTable: ByteArray = ByteArray(0x7E).also { table ->
        for (i in 0..0x20) table[i] = 11
        // These entries overwrite the 11 that the loop above writes for codes 0..0x20, so the loop
        // must run first.
        table['\t'.code] = 3
        table['\n'.code] = 3
        table['\r'.code] = 3
        table[' '.code] = 3
        table[','.code] = 4
        table[':'.code] = 5
        table['{'.code] = 6
        table['}'.code] = 7
        table['['.code] = 8
        table[']'.code] = 9
        table['"'.code] = 1
        table['\\'.code] = 2
    }

    /**
     * Returns 0..15 for the character at position; for example '7' gives 7, 'b' gives 11 and 'F'
     * gives 15. A position past the end, or any non-hex character, throws JsonParsingException
     * carrying that position.
     */
    @JvmStatic
    fun hexDigitValue(position: Int, source: String): Int {
        if (position >= source.length) {
            throw JsonParsingException(position, "Unexpected end in unicode escape")
        }
        val c = source[position]
        return when (c) {
            in '0'..'9' -> c.code - '0'.code
            in 'a'..'f' -> c.code - 'a'.code + 10
            in 'A'..'F' -> c.code - 'A'.code + 10
            else -> throw JsonParsingException(position, "Invalid toHexChar char '$c' in unicode escape")
        }
    }
}
