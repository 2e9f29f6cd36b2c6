/*
 * Gives two grid spans to items with a non-empty hintTitle and one to others, including when the
 * adapter or its items are null.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.recyclerview.widget.GridLayoutManager
import com.netease.kol.view.dialog.ThirdSupportPlatformSelectDialog

class ThirdPlatformSpanSizeLookup(
    val dialog: ThirdSupportPlatformSelectDialog
): GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val data = dialog.adapter?.items?.get(position)
        return if (data?.hintTitle.isNullOrEmpty()) {
            1
        } else {
            2
        }
    }
}
