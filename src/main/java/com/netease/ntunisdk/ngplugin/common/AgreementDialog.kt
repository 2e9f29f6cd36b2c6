/*
 * Shows the agreement prompt: content text with a tappable link, a left button and a right button.
 * Both the link and the left button open an AgreementViewer while the dialog stays up. Only the
 * right button closes it and calls onAgree, so the caller goes on only after the user agrees.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils

class AgreementDialog(context: Context, val onAgree: () -> Unit) :
    BaseMessageDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_agreement_dialog)
        val tvTitle = findViewById<TextView>(com.netease.mpay.R.id.tvTitle)
        val tvContent = findViewById<TextView>(com.netease.mpay.R.id.tvContent)!!
        val btnUserAgreement = findViewById<TextView>(R.id.tvBtnLeft)!!
        val btnAgree = findViewById<TextView>(R.id.tvBtnRight)!!
        // The click span applies only to the second appended string, so that piece alone opens the
        // viewer; create() writes the built text into tvContent.
        SpanUtils.with(tvContent)
            .setFontSize(14)
            .append(context.getString(R.string.string_0576))
            .append(context.getString(R.string.string_0577))
            .setClickSpan(
                context.getColor(R.color.color_00ab),
                false
            ) {
                val user = AgreementViewer()
                user.show(true)
            }
            .append(context.getString(R.string.string_0578))
            .appendLine(" ")
            .appendLine(" ")
            .append(context.getString(R.string.string_0579))
            .create()
        // Without this, tapping the link flashes a highlight behind it.
        tvContent.highlightColor = Color.TRANSPARENT
        btnUserAgreement.setOnClickListener {
            val user = AgreementViewer()
            user.show(true)
        }

        // The right button agrees: the dialog closes and the caller's onAgree runs.
        btnAgree.setOnClickListener {
            dismiss()
            onAgree()
        }

    }
}
