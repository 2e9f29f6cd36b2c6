/*
 * After each edit of the member search field, colours the search button by whether the text is
 * empty, then, for non-null text, stores it as the request's nickName and reloads the fragment's
 * member list.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import androidx.core.content.ContextCompat
import com.netease.kol.fragment.group.GroupMemberFragment

class GroupMemberSearchWatcher(val fragment: GroupMemberFragment): SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        val color = if (s == null || s.length <= 0) {
            R.color.status_view_color_00d0
        } else {
            R.color.title_text_color
        }
        val reqBinding = fragment.mBinding
        reqBinding.searchButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), color))
        if (s == null) return

        val requestBean = fragment.mMemberListRequestBean
        requestBean.nickName = s.toString()
        fragment.refreshList()
    }
}
