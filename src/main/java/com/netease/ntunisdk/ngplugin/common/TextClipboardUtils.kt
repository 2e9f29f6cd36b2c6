/*
 * Helpers for appending styled text to a builder and for copying plain text to the system
 * clipboard.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import com.netease.kolcommon.bean.EventItemBean
import com.netease.kolcommon.policy.DoubleCheckPolicyMgr

object TextClipboardUtils {

    fun appendStyledText(
        builder: SpannableStringBuilder,
        text: String,
        style: CharacterStyle,
        start: Int,
        end: Int) {
        // The span offsets apply to the whole builder after the append, not to text alone; to
        // style just the new text, pass the builder's previous length as start.
        builder.append(text)
        builder.setSpan(
            style,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 复制内容到剪贴板
     */
    fun copyToClipboard(context: Context, content: String) {
        // The event is triggered before the copy, and runCatching swallows any failure in either
        // step, so a failed copy goes unreported.
        runCatching {
            DoubleCheckPolicyMgr.triggerEvent(listOf(EventItemBean("clipboard", null)))
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", content)
            clipboard.setPrimaryClip(clip)
        }
    }
}
