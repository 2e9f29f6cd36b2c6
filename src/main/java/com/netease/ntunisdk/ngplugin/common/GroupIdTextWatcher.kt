package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import android.view.View
import com.netease.kol.activity.group.JoinGroupActivity

// Watches JoinGroupActivity's group id input: its clear button shows only while the input holds text.
class GroupIdTextWatcher(val activity: JoinGroupActivity) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        activity.binding.tvClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
