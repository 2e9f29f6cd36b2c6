/*
 * Copies the displayed user id to the clipboard and then shows a confirmation toast.
 */
package com.netease.kol.fragment.me

import android.view.View
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.TextClipboardUtils

/**
 * 复制ID
 */
internal class CopyIdClick(private val fragment: MineFragment2)  : (View) -> Unit {

    override fun invoke(it: View) {
        // The id comes from the tvUserId view's text rather than from userInfo, so whatever is on
        // screen is what gets copied.
        TextClipboardUtils.copyToClipboard(
            fragment.requireContext(),
            fragment.binding.tvUserId.text.toString()
        )
        SourceBuffers.showToastWithIcon("已复制ID", 0)
    }


}
