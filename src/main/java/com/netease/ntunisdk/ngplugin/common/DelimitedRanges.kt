/*
 * Lazily splits input into the IntRanges between delimiter matches, where getNextMatch returns a
 * match's start and length, or null. The iterator caches one range: hasNext and next compute only
 * while nextState is -1, and next resets it. At least one range is always produced, even for empty
 * input.
 */
package com.netease.ntunisdk.ngplugin.common

class DelimitedRangesSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val getNextMatch: BinaryFunction<CharSequence, Int, Pair<Int, Int>?>
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = DelimitedRangesIterator()

    private inner class DelimitedRangesIterator : Iterator<IntRange> {
        private var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        private var nextItem: IntRange? = null
        // Clamped, so a startIndex outside 0..input.length never reaches getNextMatch.
        private var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        private var nextSearchIndex: Int = currentStartIndex
        private var counter: Int = 0

        private fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // With limit 2 and a comma matcher, "a,b,c" gives 0..0 and then stops here with
                // 2..4, the unsplit "b,c".
                if ((limit > 0 && ++counter >= limit) || (nextSearchIndex > input.length)) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = getNextMatch(input, nextSearchIndex)
                    if (match == null) {
                        // For "a," this last range is 2..1, which is empty.
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // A zero-length match moves the search one past it, or the same spot would
                        // match forever.
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()

            if (nextState == 0)
                throw NoSuchElementException()

            val result = nextItem as IntRange
            nextItem = null
            nextState = -1

            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()

            return nextState == 1
        }
    }
}
