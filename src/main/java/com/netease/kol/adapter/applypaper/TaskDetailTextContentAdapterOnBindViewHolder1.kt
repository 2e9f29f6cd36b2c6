/*
 * Copy button handler that puts the config's detailDesc on the clipboard and then shows a
 * copy-finished toast.
 */
package com.netease.kol.adapter.applypaper

import android.view.View
import com.netease.kol.R
import com.netease.kol.vo.PlatformConfigDesc
import com.netease.kolcommon.ext.showToast
import com.netease.ntunisdk.ngplugin.common.TextClipboardUtils

class TaskDetailTextContentAdapterOnBindViewHolder1(
    private val textData: PlatformConfigDesc
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Line breaks are stripped, so "a\nb" copies as "ab"; a null detailDesc copies an empty
        // string.
        TextClipboardUtils.copyToClipboard(
            it.context,
            textData.detailDesc?.replace("\n", "") ?: ""
        )
        showToast(it.context.getString(R.string.str_copy_finish))
    }

}
