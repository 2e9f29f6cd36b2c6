/*
 * Applies one page of third-party works to the dialog. It first clears the loading state. An empty
 * page either shows the empty view or is ignored. Otherwise it sets paging from the returned
 * cursor, shows the list, resets the submit button to zero selected and disabled, and appends the
 * items.
 */
package com.netease.kol.view.dialog

import android.view.View
import com.netease.kol.R
import com.netease.kol.vo.ThirdWorksItem
import com.netease.kol.vo.UserThirdWorksItemBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

internal class WorksLoadedCallback(
    private val dialog: AsyncThirdWorksDialog
) : GoodWorkCallback<Any?, Unit> {
    override fun invoke(it: Any?) {
        (it as List<UserThirdWorksItemBean>).let { list ->
            dialog.binding.rvWork.requesting = false
            dialog.binding.tvLoading.visibility = View.GONE
            if (list.isEmpty()) {
                // The empty view and single-page limits apply only when isLoadingMore is false; an
                // empty page after a paging request changes nothing.
                if (!dialog.isLoadingMore) {
                    dialog.updateViewState(true)
                    dialog.binding.rvWork?.currentPageIndex = 1
                    dialog.binding.rvWork?.maxPageSize = 1
                }
            } else {
                // The first item's cursor sets paging. A non-empty cursor gives maxPageSize 2
                // against currentPageIndex 1, otherwise both are 1.
                dialog.workKeyword = list[0].cursor
                if (dialog.workKeyword.isNullOrEmpty()) {
                    dialog.binding.rvWork?.currentPageIndex = 1
                    dialog.binding.rvWork?.maxPageSize = 1
                } else {
                    dialog.binding.rvWork?.currentPageIndex = 1
                    dialog.binding.rvWork?.maxPageSize = 2
                }
                dialog.showWorkList()
                dialog.binding.tvBtnUpload.text = dialog.getString(R.string.task_sync_submit_works, "0")
                dialog.binding.tvBtnUpload.alpha = 0.3f
                dialog.binding.tvBtnUpload.isEnabled = false
                val thirdWorksItem = list.map { ThirdWorksItem(1000, it) }
                dialog.adapter?.appendItems(thirdWorksItem)
                dialog.adapter!!.let {
                        adapter ->
                    if (adapter.getDataCount() > 4) {
                        dialog.binding.rvWork.layoutParams.height = 400f.dpToPx().toInt()
                    }
                }
            }
        }
    }
}
