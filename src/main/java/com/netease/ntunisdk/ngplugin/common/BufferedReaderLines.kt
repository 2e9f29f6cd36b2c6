/*
 * Wraps a BufferedReader as a lazy Sequence of lines, reading each line only when iteration asks
 * for it.
 */
package com.netease.ntunisdk.ngplugin.common

import java.io.BufferedReader
import java.util.NoSuchElementException

internal class BufferedReaderLines(private val reader: BufferedReader) : Sequence<String> {
    /**
     * Every iterator shares one reader, so a second pass continues from where the first stopped.
     */
    override fun iterator(): Iterator<String> = LineIterator()

    private inner class LineIterator : Iterator<String> {
        private var nextLine: String? = null
        // Set once readLine returns null, so the end is never read past again.
        private var exhausted = false

        override fun hasNext(): Boolean {
            if (nextLine == null && !exhausted) {
                nextLine = reader.readLine()
                if (nextLine == null) exhausted = true
            }
            return nextLine != null
        }

        override fun next(): String {
            if (!hasNext()) throw NoSuchElementException()
            val current = nextLine
            nextLine = null
            return current!!
        }
    }
}
