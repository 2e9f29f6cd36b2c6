/*
 * Shows a long text folded to a few lines, ending in an ellipsis and a clickable expand label.
 * Tapping that label shows the full text and, when it runs past expandedLines, adds a collapse
 * label that folds it again. Both steps read the TextView's measured layout, so they run after
 * layout via post. The Builder's fields fix the line limits, labels, colors and underline, and
 * each link is a ClickableSpan appended to the text.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Read-more folding of a long text (missing from the tree; written from CourseDetailV2Activity, its caller): the text is cut to collapsedLines with an expand link; the expanded text gets a collapse link once it runs past expandedLines. */
class LinkStyle(private val builder: Builder) {

    /**
     * Plain mutable settings read each time a link is built, so a change after applyTo affects the
     * next fold or expand.
     */
    class Builder(val context: Context) {
        /**
         * Must be at least 1, because line collapsedLines - 1 of the layout is read when folding.
         */
        var collapsedLines = 3
        /**
         * With the default 1, any expanded text longer than one line gets a collapse link.
         */
        var expandedLines = 1
        var expandText = ""
        var collapseText = ""
        var expandColor = Color.BLUE
        var collapseColor = Color.BLUE
        var isUnderlined = false
        var isEnabled = true
    }

    /**
     * Shows the text at once. When disabled it stops there, with no links; otherwise it waits for
     * layout before folding.
     */
    fun applyTo(textView: TextView, text: CharSequence) {
        textView.text = text
        if (!builder.isEnabled) return
        // Without LinkLovementMethod the ClickableSpans would be drawn but would not react to
        // taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.post { showCollapsed(textView, text) }
    }

    private fun showCollapsed(textView: TextView, text: CharSequence) {
        textView.text = text
        // With no layout yet, or a text that fits in collapsedLines, the full text stays as it is.
        val layout = textView.layout ?: return
        if (layout.lineCount <= builder.collapsedLines) return
        val suffix = "… " + builder.expandText
        var end = layout.getLineEnd(builder.collapsedLines - 1)
        // Characters are dropped from the last shown line until the link fits on it.
        val lineStart = layout.getLineStart(builder.collapsedLines - 1)
        val room = layout.width.toFloat()
        while (end > lineStart &&
            textView.paint.measureText(text, lineStart, end) + textView.paint.measureText(suffix) > room) {
            end--
        }
        // A trailing newline is trimmed so the ellipsis and label stay on the last shown line
        // instead of starting a new one.
        val folded = SpannableStringBuilder(text.subSequence(0, end).trimEnd('\n')).append("… ")
        appendLink(folded, builder.expandText, builder.expandColor) { showExpanded(textView, text) }
        textView.text = folded
    }

    /**
     * Sets the full text first, then measures it after layout to decide whether a collapse link is
     * needed.
     */
    private fun showExpanded(textView: TextView, text: CharSequence) {
        textView.text = text
        textView.post {
            val layout = textView.layout ?: return@post
            if (layout.lineCount > builder.expandedLines) {
                // The collapse link is added only past expandedLines; a shorter expanded text
                // stays without a link.
                val full = SpannableStringBuilder(text).append(" ")
                appendLink(full, builder.collapseText, builder.collapseColor) { showCollapsed(textView, text) }
                textView.text = full
            }
        }
    }

    /**
     * The span runs from the old end of target to the new end, so only the label text is
     * clickable.
     */
    private fun appendLink(target: SpannableStringBuilder, label: String, color: Int, onClick: () -> Unit) {
        val start = target.length
        target.append(label)
        target.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            // Replaces the default link look with the given color and the Builder's underline
            // setting.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = builder.isUnderlined
            }
        }, start, target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
