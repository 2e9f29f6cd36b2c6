/*
 * On click, copies the text from DensityUtil.getCopyText to the clipboard and shows a string
 * resource as a toast.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.style.ClickableSpan
import android.view.View
import com.netease.kolcommon.ext.showToast

class CopySuccessSpan : ClickableSpan() {

    override fun onClick(widget: View) {
        TextClipboardUtils.copyToClipboard(widget.context, DensityUtil.getCopyText())
        widget.context.getString(R.string.string_067b).showToast()
    }
}
