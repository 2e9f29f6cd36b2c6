package com.netease.kol.view.dialog

import android.text.Editable
import com.netease.ntunisdk.ngplugin.common.SimpleTextWatcher

/**
 * Search box watcher of SubscribeGameDialog: empty text clears the results, any other text asks
 * for the followable games that match it (they arrive in searchResults).
 */
class SearchTextWatcher(private val dialog: SubscribeGameDialog) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        val keyword = s?.toString()
        if (keyword.isNullOrEmpty()) {
            dialog.searchAdapter?.clear()
        } else {
            dialog.viewModel.queryFollowGameList(keyword)
        }
    }
}
