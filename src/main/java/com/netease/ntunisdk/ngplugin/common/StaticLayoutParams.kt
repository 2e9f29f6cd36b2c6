/*
 * Collects text layout settings in one object: the text range, paint, width, line and spacing
 * options, hyphenation and indents. The range and size arguments are checked as soon as the object
 * is created.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

class StaticLayoutParams(
    val text: CharSequence,
    val start: Int,
    val end: Int,
    val paint: TextPaint,
    val width: Int,
    val textDir: TextDirectionHeuristic,
    val alignment: Layout.Alignment,
    val indent: Int,
    val ellipsize: TextUtils.TruncateAt?,
    val maxLines: Int,
    val lineSpacingMultiplier: Float,
    val lineSpacingExtra: Float,
    val hyphenationMode: Int,
    val includePad: Boolean,
    val fallbackLineSpacing: Boolean,
    val breakStrategy: Int,
    val hyphenationFrequency: Int,
    val justificationMode: Int,
    val leftPadding: Int,
    val leftIndents: IntArray?,
    val rightIndents: IntArray?
) {

    init {
        // Invalid values throw IllegalArgumentException. The start-to-end range must lie within
        // the text, so a length-10 text allows start 2 and end 10 but not end 11. Indent, width,
        // maxLines and the spacing multiplier cannot be negative.
        require(start >= 0 && start <= end)
        require(end >= 0 && end <= text.length)
        require(indent >= 0)
        require(width >= 0)
        require(maxLines >= 0)
        require(lineSpacingMultiplier >= 0f)
    }
}
