/*
 * Watches the fragment's link input and toggles the auto-link view's visibility after every edit,
 * reading the input through the fragment's binding.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment

class WorkAddAutoLinkTextWatcher(val fragment: WorkAddV2Fragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No action needed
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No action needed
    }

    /**
     * Reads linkInput's text rather than s; whitespace counts as content, so a single space
     * already shows tvAutoLink, and clearing the field hides it with GONE, freeing its space.
     */
    override fun afterTextChanged(s: Editable) {
        // 输入框内容不为空时显示 tvAutoLink
        fragment.binding.tvAutoLink.visibility =
            if (fragment.binding.linkInput.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
    }
}
