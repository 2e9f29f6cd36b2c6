/*
 * Converts dp and sp values to pixels using this Resources' display metrics; the Int-returning
 * versions round, while the Float versions return the unrounded value.
 */
package com.netease.kol.ext

import android.content.res.Resources
import android.util.TypedValue

fun Resources.dp2px(dp: Int): Int {
    // Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. 1.5 px
    // becomes 2 rather than 1.
    return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics) + 0.5F).toInt()
}

fun Resources.dp2px(dp: Float): Int {
    return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics) + 0.5F).toInt()
}

fun Resources.dp2pxF(dp: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
}

fun Resources.sp2px(sp: Int): Int {
    return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), displayMetrics) + 0.5F).toInt()
}
fun Resources.sp2px(sp: Float): Int {
    return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics) + 0.5F).toInt()
}

fun Resources.sp2pxF(sp: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics)
}
