/*
 * Holds a char array indexed by the code of a JSON escape letter, giving the character that the
 * escape stands for. It is filled once, in the object's init block.
 */
package com.netease.ntunisdk.ngplugin.common

// 以转义字母为下标，存放其对应的控制字符
internal object JsonEscapeTable {
    val escapeTable = CharArray(0x75)
    private fun putEscape(char: Char, code: Int) {
        // Skipping code 0x75 keeps every write inside the array, whose last index is 0x74.
        if (char != '\u0075') {
            escapeTable[char.code] = code.toChar()
        }
    }

    init {
        (0x00..0x1F).forEach {
            putEscape('\u0075', it)
        }
        putEscape('\u0062', 0x08)
        putEscape('\u0074', 0x09)
        putEscape('\u006E', 0x0A)
        putEscape('\u0066', 0x0C)
        putEscape('\u0072', 0x0D)
        putEscape('\u002F', 0x2F)
        putEscape('\"', 0x22)
        putEscape('\\', 0x5C)
    }
}
