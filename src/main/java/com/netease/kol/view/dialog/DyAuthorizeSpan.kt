/*
 * Makes linked text inside ThirdAuthWorkDialog open DyAuthorizeDialog, built from the dialog's
 * platformInfo and code 1006, as a child fragment; the link draws underlined in color_CB5036. A
 * tap does nothing while platformInfo is null.
 */
package com.netease.kol.view.dialog

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.netease.kol.R

class DyAuthorizeSpan(val dialog: ThirdAuthWorkDialog): ClickableSpan() {
    override fun onClick(widget: View) {
        dialog.platformInfo?.apply {
            DyAuthorizeDialog.newInstance(this,1006).show(dialog.childFragmentManager,"DyAuthorizeDialog")
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = dialog.resources.getColor(R.color.color_CB5036)
        ds.isUnderlineText = true
    }
}
