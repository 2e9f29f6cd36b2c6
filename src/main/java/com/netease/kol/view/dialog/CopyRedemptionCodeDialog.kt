/*
 * Shows a non-cancelable dialog naming the award and showing its redemption code in a highlight
 * color, with a tag picked by codeType. The user can close it, or copy the code to the clipboard,
 * which also shows a toast and closes the dialog.
 */
package com.netease.kol.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.netease.kol.R
import com.netease.kolcommon.ext.showToast
import com.netease.ntunisdk.ngplugin.common.BaseMessageDialog
import com.netease.ntunisdk.ngplugin.common.TextClipboardUtils
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener

/**
 * awardName fills the prefix format string, redemptionCode is appended after it and is also what
 * gets copied, and codeType only picks the tag text.
 */
class CopyRedemptionCodeDialog(
    context: Context,
    private val codeType: Int,
    private val awardName: String,
    private val redemptionCode: String
): BaseMessageDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_copy_redemption_code)
        // Back presses and outside taps don't dismiss it, so only the close icon or the copy
        // button can end the dialog.
        setCancelable(false)
        val prefixStr = context.getString(R.string.get_award_str_code_info, awardName)
        // The prefix length is where the code starts in content; a 10-character prefix with code
        // "AB12" colors indices 10 to 14, end exclusive.
        val lenPrefix = prefixStr.length
        val content = StringBuilder(prefixStr)
            .append(redemptionCode)
            .toString()
        val span = SpannableStringBuilder(content)
        // An empty code gets no span, since its range would be zero-length.
        if (redemptionCode.isNotEmpty()) {
            span.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_4BB8FD)),
                lenPrefix,
                lenPrefix + redemptionCode.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        findViewById<TextView>(R.id.tvTitle)!!.text = span
        val tvRedemptionTypeTag = findViewById<TextView>(R.id.tvRedemptionTypeTag)!!
        // Only 1001 and 1002 set the tag text; any other value leaves whatever the layout holds.
        when (codeType) {
            1001 -> {
                tvRedemptionTypeTag.text = context.getString(R.string.dialog_copy_redemption_limited_tag)
            }
            1002 -> {
                tvRedemptionTypeTag.text = context.getString(R.string.dialog_copy_redemption_unlimited_tag)
            }
        }
        val ivClose = findViewById<View>(R.id.ivClose)!!
        ivClose.setOnSafeClickListener {
            dismiss()
        }

        val tvCopyRedemptionCode = findViewById<View>(R.id.tv_copy)!!
        // The order is copy, then toast, then dismiss, so the toast is shown before the dialog
        // closes.
        tvCopyRedemptionCode.setOnSafeClickListener {
            TextClipboardUtils.copyToClipboard(it.context, redemptionCode)
            val msg = it.context.getString(R.string.str_copy_success)
            showToast(msg)
            dismiss()
        }
    }
}
