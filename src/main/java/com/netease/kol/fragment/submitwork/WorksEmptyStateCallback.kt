/*
 * Shows the empty view in place of the list only when the flag is true and the request is on page
 * 1; otherwise the list is shown.
 */
package com.netease.kol.fragment.submitwork

import androidx.core.view.isVisible

class WorksEmptyStateCallback(private val fragment: WorkShowV2Fragment) : (Boolean) -> Unit {
  override fun invoke(vo: Boolean) {
    fragment.isFirstLoad = true
    (vo && 1 == fragment.worksRequest.pageIndex).also {
      fragment.binding.llEmpty.isVisible = it
      fragment.binding.listView.isVisible = !it
    }
  }
}
