/*
 * Static helpers: one returns the last character of a sequence, the other appends every character
 * in order to a mutable collection.
 */
package com.netease.ntunisdk.ngplugin.common


open class CharSequenceUtils : TextUtilsBase() {

    companion object {
        /**
         * An empty sequence throws NoSuchElementException instead of indexing -1.
         */
        @JvmStatic
        fun lastChar(sequence: CharSequence): Char =
            if (sequence.isEmpty()) throw NoSuchElementException("Char sequence is empty.")
            else sequence[sequence.lastIndex]

        @JvmStatic
        fun copyChars(sequence: CharSequence, destination: MutableCollection<Char>) {
            for (i in sequence.indices) {
                destination.add(sequence[i])
            }
        }
    }
}
