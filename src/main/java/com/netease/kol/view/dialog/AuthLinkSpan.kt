package com.netease.kol.view.dialog

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.netease.kol.R

/** The "authorize account" link in the single-work picker: opens the authorize sheet for its platform. */
class AuthLinkSpan(val dialog: AsyncSingleThirdWorksDialog) : ClickableSpan() {
    override fun onClick(widget: View) {
        dialog.platformInfo?.apply {
            DyAuthorizeDialog.newInstance(this, 1006).show(dialog.childFragmentManager, "DyAuthorizeDialog")
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = dialog.resources.getColor(R.color.color_CB5036)
        ds.isUnderlineText = true
    }
}
