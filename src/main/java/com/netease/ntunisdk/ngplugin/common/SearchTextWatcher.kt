/*
 * Drives the search screen from its edit box. onTextChanged records whether an edit replaced the
 * whole text. afterTextChanged then toggles the clear button and recolors the search action. Blank
 * input clears the hints and reloads history; other input updates the hint keyword and requests
 * hints. The flag relies on Android calling onTextChanged before afterTextChanged for each edit.
 */
package com.netease.ntunisdk.ngplugin.common

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.netease.kolcommunity.R
import com.netease.kolcommunity.activity.CommunitySearchActivity

class SearchTextWatcher(private val activity: CommunitySearchActivity) : TextWatcher {
    private var replacedAll = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun afterTextChanged(s: Editable?) {
        // The clear button shows for any non-empty text, even whitespace, while the check below
        // trims, so "  " shows the button but still loads history.
        activity.binding.ivClose.isVisible = !s?.toString().isNullOrEmpty()
        if (s?.toString()?.trim().isNullOrEmpty()) {
            activity.binding.tvSearchAction.setTextColor(activity.getColor(R.color.color_B4B0BF))
            activity.hintAdapter?.clear()
            activity.reloadHistory()
        } else {
            activity.hintAdapter?.keyword = s?.toString()
            activity.binding.tvSearchAction.setTextColor(activity.getColor(R.color.cc_red_0))

            val length = s?.toString()!!.length
            // Moves the cursor to the end when the whole text is replaced.
            if (replacedAll) {
                activity.binding.edSearch.setSelection(length)
            }
            // Hints are requested only while the field has focus.
            if (activity.binding.edSearch.hasFocus()) {
                activity.viewModel.searchHitTitle(s.toString())
            }
        }

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Pasting "abc" over everything gives start 0 and count 3 with length 3, so true; typing
        // at the end of "ab" gives start 2, so false.
        replacedAll = start == 0 && count == (s?.length ?: 0)
    }

}
