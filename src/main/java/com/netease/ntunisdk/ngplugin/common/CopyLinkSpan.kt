package com.netease.ntunisdk.ngplugin.common

import android.text.style.ClickableSpan
import android.view.View

/** The span on the copy icon after a link: copies the link (missing from the tree; written from EmojiLinkHelper, its caller). */
class CopyLinkSpan(val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        TextClipboardUtils.copyToClipboard(widget.context, url)
    }
}
