package com.netease.ntunisdk.ngplugin.common

import java.math.RoundingMode

// Number text for display: rounded to at most two decimals, trailing zeros dropped; text that is no number is kept.
fun String.formatValue(): String =
    toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)?.stripTrailingZeros()?.toPlainString() ?: this
