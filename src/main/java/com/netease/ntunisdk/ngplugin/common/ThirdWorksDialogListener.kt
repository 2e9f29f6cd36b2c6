/*
 * Implements the third-works action listener for its dialog. Selecting opens a single-file picker
 * limited to video MIME types. Removing recounts the selected items to update the upload button.
 * Uploading replaces the adapter's list with one ThirdWorksItem.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.view.dialog.AsyncThirdWorksDialog
import com.netease.kol.vo.ThirdWorksItem

class ThirdWorksDialogListener(private val dialog: AsyncThirdWorksDialog) : ThirdWorksAdapter.ThirdWorksActionListener {
    override fun onSelect() {
        dialog.filePickHelper.pickSingleFile("video/*")
    }

    override fun onRemove() {
        val adapter = dialog.adapter
        val data = adapter?.items
        // Nothing changes when the adapter is missing or its list is empty.
        if (adapter != null && !data.isNullOrEmpty()) {
            var selectCount = 0
            adapter.items.forEach {
                // Every item must carry thirdWorkData, or the !! throws.
                if (it.thirdWorkData!!.hasSelect) {
                    selectCount++
                }
            }
            // With nothing selected, the button is dimmed to 0.3 alpha and disabled; with 2
            // selected it has full alpha, is enabled, and the count 2 goes into its label.
            if (selectCount == 0) {
                dialog.binding.tvBtnUpload.alpha = 0.3f
                dialog.binding.tvBtnUpload.isEnabled = false
            } else {
                dialog.binding.tvBtnUpload.alpha = 1f
                dialog.binding.tvBtnUpload.isEnabled = true
            }
            // The label string depends on whether the dialog came from the paper application flow;
            // both take the count as their argument.
            val buttonText = if (dialog.isFromApplyPaper) {
                dialog.getString(R.string.Paper_arena_configure_application_confirm_button, selectCount.toString())
            } else {
                dialog.getString(R.string.Paper_arena_third_works_select_tab_confirm_button, selectCount.toString())
            }
            dialog.binding.tvBtnUpload.text = buttonText
        }

    }

    override fun onUpload() {
        val adapter = dialog.adapter
        adapter?.setItems(listOf(ThirdWorksItem(1002)))
    }
}
