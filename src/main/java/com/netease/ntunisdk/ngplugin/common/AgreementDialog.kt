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
        setContentView(2131558555)
        val tvTitle = findViewById<TextView>(com.netease.mpay.R.id.tvTitle)
        val tvContent = findViewById<TextView>(com.netease.mpay.R.id.tvContent)!!
        val btnUserAgreement = findViewById<TextView>(2131364261)!!
        val btnAgree = findViewById<TextView>(2131364263)!!
        // In SpanUtils each setter styles the text appended just before it, so only the second
        // string is the clickable link.
        SpanUtils.with(tvContent)
            .setFontSize(14)
            .append(context.getString(2131887478))
            .append(context.getString(2131887479))
            .setClickSpan(
                context.getColor(2131099819),
                false
            ) {
                val user = AgreementViewer()
                user.show(true)
            }
            .append(context.getString(2131887480))
            .appendLine(" ")
            .appendLine(" ")
            .append(context.getString(2131887481))
            .create()
        // A transparent highlight stops a tap on the link from leaving a colored background.
        tvContent.highlightColor = Color.TRANSPARENT
        // Uses the same show(true) as the in-text link, so the button and the link open the same
        // page.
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
