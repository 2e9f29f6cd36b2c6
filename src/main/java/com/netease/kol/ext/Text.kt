/*
 * Helpers for styled text and small text actions. The add overloads and addHorDivider append text
 * to a SpannableStringBuilder and attach spans, and clickable wraps whatever its lambda appends in
 * one click span. The rest compile regexes without throwing, URL-encode, prefix topics, copy to
 * the clipboard and show toasts.
 */
package com.netease.kol.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Context.CLIPBOARD_SERVICE
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import java.util.regex.PatternSyntaxException

fun SpannableStringBuilder.add(text: CharSequence, span: CharacterStyle? = null, flags: Int = SPAN_EXCLUSIVE_EXCLUSIVE) {
    if (span == null) {
        append(text)
        return
    }
    // The length before appending is the span start, so the span covers exactly the appended text,
    // e.g. builder "ab" plus "cd" gives a span from 2 to 4.
    val length = this.length
    append(text)
    setSpan(span, length, this.length, flags)
}

fun SpannableStringBuilder.add(text: CharSequence,span: CharacterStyle? = null,start: Int,end: Int,flags: Int = SPAN_EXCLUSIVE_EXCLUSIVE){
    if (span == null){
        append(text)
        return
    }
    append(text)
    // start and end are used as given, as offsets into the whole builder rather than into the
    // appended text.
    setSpan(span,start,end,flags)
}

fun SpannableStringBuilder.add(text: CharSequence, spans: Array<CharacterStyle>, flags: Int = SPAN_EXCLUSIVE_EXCLUSIVE) {
    val length = this.length
    append(text)
    // Every span in the array gets the same appended range; an empty array only appends.
    for (span: CharacterStyle in spans) {
        setSpan(span, length, this.length, flags)
    }
}
// Span offsets are counted from the start of the builder.
fun SpannableStringBuilder.addHorDivider(textArray: Array<String>,textColor : ArrayList<Int>,lineColor: ArrayList<Int>,flags: Int = SPAN_EXCLUSIVE_EXCLUSIVE){
    var index = 0
    var end = 0
    for (item: String in textArray) {
        append(item)
        val color = textColor[index]
        val span = ForegroundColorSpan(color)
        end+=item.length
        setSpan(span, end-item.length, end, flags)
        // The " | " separator goes only between items, e.g. ["a","b"] on an empty builder gives "a
        // | b" with item spans 0–1 and 4–5 and a separator span 1–4.
        if (index<textArray.size-1){
            val lineText = " | "
            append(lineText)
            val colorLine = lineColor[index]
            val spanLine = ForegroundColorSpan(colorLine)
            end+=lineText.length
            setSpan(spanLine, end-lineText.length, end, flags)
        }
        index++
    }


}

fun SpannableStringBuilder.clickable(
    onClicked: (View) -> Any?,
    builderAction: (SpannableStringBuilder) -> Unit
): SpannableStringBuilder {
    object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClicked(widget)
        }
        /**
         * The empty updateDrawState keeps the text's existing paint, so no default link underline
         * or color is drawn.
         */
        override fun updateDrawState(ds: TextPaint) = Unit
    }.let { span ->
        apply {
            // start is read before builderAction runs, so the span covers exactly what the lambda
            // appends.
            val start = length
            builderAction(this)
            setSpan(span, start, length, SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    return this
}

val String.regex: Regex?
    get() {
        return try {
            this.toRegex()
        } catch (e: PatternSyntaxException) {
            e.printStackTrace()
            null
        }
    }

val String.urlEncoded: String
    get() {
        return Uri.encode(this)
    }

val String.topicPrefix: String
    get() = "# $this"

fun copy(context: Context, content: String) {
    val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Label", content)
    clipboard.setPrimaryClip(clip)
}

fun String.toast(context: Context, isLong: Boolean = false) {
    Toast.makeText(context, this, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

fun Int.toast(context: Context, isLong: Boolean = false) {
    // The Int goes to makeText's resource-id overload, so it must be a string resource id.
    Toast.makeText(context, this, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}
