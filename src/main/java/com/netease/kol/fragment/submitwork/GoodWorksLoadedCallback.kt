/*
 * Applies one loaded page of works: an empty first page shows the empty view, and any other result
 * shows the list and either replaces or extends the adapter's items.
 */
package com.netease.kol.fragment.submitwork

import androidx.core.view.isVisible

import com.netease.kol.vo.QueryGoodWorkReponseList

class GoodWorksLoadedCallback(private val fragment: WorkShowV2Fragment) : (QueryGoodWorkReponseList) -> Unit {
  override fun invoke(vo: QueryGoodWorkReponseList) {
    fragment.isFirstLoad = true
    fragment.initialPage = vo.totalPage
    if (1 == fragment.worksRequest.pageIndex && vo.list.isNullOrEmpty()) {
      fragment.binding.llEmpty.isVisible = true
      fragment.binding.listView.isVisible = false
    } else {
      fragment.binding.llEmpty.isVisible = false
      fragment.binding.listView.isVisible = true
      // Pages after 1 are appended, so an empty later page keeps the rows already shown.
      if (1 == fragment.worksRequest.pageIndex) fragment.adapter?.setItems(vo.list)
      else fragment.adapter?.appendItems(vo.list)
    }
  }
}
