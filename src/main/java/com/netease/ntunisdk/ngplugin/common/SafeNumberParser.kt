/*
 * Parses base-10 strings into Int or Long and returns null instead of throwing when the input is
 * empty, is a lone sign, contains a non-digit or is out of range. Both functions use the same
 * steps. An optional leading + or - is read first. The digits are then built up as a negative
 * number, which is checked against a negative limit before each multiply and each subtract. At the
 * end the sign is flipped for positive results.
 */
package com.netease.ntunisdk.ngplugin.common

/**
 * Safely parse numeric values with null fallback.
 */
internal open class SafeNumberParser : LegacyBaseWrapper() {

    companion object {
        @JvmStatic
        fun parseInteger(value: String): Int? {
            RadixChecker.checkRadix(10)
            val length = value.length
            if (length == 0) return null
            val firstChar = value[0]
            val start: Int
            val isNegative: Boolean
            val limit: Int
            // Any first character below '0' is treated as a possible sign. Characters above '9' go
            // on to digit parsing; Character.digit rejects letters there but accepts non-ASCII
            // Unicode decimal digits.
            if (firstChar < '0') {
                // A lone "+" or "-" has no digits, so it yields null.
                if (length == 1) return null
                start = 1
                when (firstChar) {
                    '-' -> {
                        isNegative = true
                        // Negative results may reach Int.MIN_VALUE. Positive ones stop at
                        // -Int.MAX_VALUE so that the final negation still fits.
                        limit = Int.MIN_VALUE
                    }
                    '+' -> {
                        isNegative = false
                        limit = -Int.MAX_VALUE
                    }
                    else -> return null
                }
            } else {
                start = 0
                isNegative = false
                limit = -Int.MAX_VALUE
            }
            // The first threshold is the cheap bound -Int.MAX_VALUE / 36. Only when result drops
            // below it is the exact bound limit / 10 computed and checked.
            val limitForMaxRadix = (-Int.MAX_VALUE) / 36
            var limitBeforeMul = limitForMaxRadix
            // Accumulates negatively so that MIN_VALUE parses without overflow.
            var result = 0
            for (i in start until length) {
                val digit = Character.digit(value[i].code, 10)
                if (digit < 0) return null
                // Being below limitBeforeMul means the multiply might pass the limit. The first
                // time, the bound is tightened and rechecked; after that it is already exact, so
                // null follows.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul == limitForMaxRadix) {
                        limitBeforeMul = limit / 10
                        if (result < limitBeforeMul) return null
                    } else {
                        return null
                    }
                }
                result *= 10
                // This checks result - digit >= limit without overflowing. For "2147483648",
                // result is -2147483640 after the multiply and limit + digit is -2147483639, so
                // null is returned. With a leading '-', the limit is Int.MIN_VALUE and the same
                // input parses.
                if (result < limit + digit) return null
                result -= digit
            }
            // Positive inputs were built as negatives and are negated back: "+42" is built up as
            // -42 and returns 42.
            return if (isNegative) result else -result
        }

        /**
         * Uses the same steps with Long bounds: "-9223372036854775808" returns Long.MIN_VALUE,
         * while "9223372036854775808" returns null.
         */
        @JvmStatic
        fun parseLong(value: String): Long? {
            RadixChecker.checkRadix(10)
            val length = value.length
            if (length == 0) return null
            val firstChar = value[0]
            val start: Int
            val isNegative: Boolean
            val limit: Long
            if (firstChar < '0') {
                if (length == 1) return null
                start = 1
                when (firstChar) {
                    '-' -> {
                        isNegative = true
                        limit = Long.MIN_VALUE
                    }
                    '+' -> {
                        isNegative = false
                        limit = -Long.MAX_VALUE
                    }
                    else -> return null
                }
            } else {
                start = 0
                isNegative = false
                limit = -Long.MAX_VALUE
            }
            val limitForMaxRadix = (-Long.MAX_VALUE) / 36
            var limitBeforeMul = limitForMaxRadix
            // Accumulates negatively so that MIN_VALUE parses without overflow.
            var result = 0L
            for (i in start until length) {
                val digit = Character.digit(value[i].code, 10)
                if (digit < 0) return null
                if (result < limitBeforeMul) {
                    if (limitBeforeMul == limitForMaxRadix) {
                        limitBeforeMul = limit / 10
                        if (result < limitBeforeMul) return null
                    } else {
                        return null
                    }
                }
                result *= 10
                if (result < limit + digit) return null
                result -= digit
            }
            return if (isNegative) result else -result
        }
    }
}
