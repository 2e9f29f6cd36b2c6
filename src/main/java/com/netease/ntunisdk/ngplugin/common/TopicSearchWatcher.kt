/*
 * Filters the topic dialog's list as the user types and asks the dialog's view model for a fresh
 * first page of matching topics. Non-empty input first narrows the adapter's current items locally
 * and shows the empty hint when none match, then sends the query. Cleared input hides the hint and
 * sends a query with no title.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import android.view.View
import com.netease.kolcommunity.dialog.EditorAddTopicDialog

internal class TopicSearchWatcher(
    private val dialog: EditorAddTopicDialog
) : SimpleTextWatcher() {
    override fun afterTextChanged(e: Editable?) {
        e?.let { editable ->
            if (editable.isNotEmpty()) {
                val topicList = dialog.topicAdapter?.items ?: ArrayList()
                // Matching is case-sensitive, and topics with a null title never match.
                val filteredList = topicList.filter {
                    it.title?.contains(
                        editable,
                        ignoreCase = false,
                    ) ?: false
                }
                if (filteredList.isEmpty()) {
                    dialog.mBinding.tvEmpty.visibility = View.VISIBLE
                    dialog.topicAdapter?.clear()
                } else {
                    dialog.mBinding.tvEmpty.visibility = View.GONE
                    dialog.topicAdapter?.keyword = editable.toString()
                    dialog.topicAdapter?.setItems(filteredList)
                }
                // 请求搜索列表
                dialog.topicAdapter?.keyword = editable.toString()
                // The dialog's shared request object is changed in place and reset to page 1, so
                // each new search starts from the first page.
                dialog.topicRequest.apply {
                    title = editable.toString()
                    pageIndex = 1
                }.also {
                    dialog.viewModel.queryTopicList(it)
                }
            } else {
                dialog.mBinding.tvEmpty.visibility = View.GONE
                dialog.topicAdapter?.keyword = ""
                dialog.topicRequest.apply {
                    title = null
                    pageIndex = 1
                }.also {
                    dialog.viewModel.queryTopicList(it)
                }
            }
        }
    }
}
