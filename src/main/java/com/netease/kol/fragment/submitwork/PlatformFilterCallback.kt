/*
 * Applies a platform chosen in the filter dialog: closes the dialog, restarts paging at page 1,
 * sets the request's platform and filter icon, reloads works, then updates the platform icon and
 * leftPanel visibility.
 */
package com.netease.kol.fragment.submitwork

import androidx.core.view.isVisible

import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper

class PlatformFilterCallback(private val fragment: WorkShowV2Fragment) : (String) -> Unit {
  override fun invoke(pltCode: String) {
    fragment.contributeFilterDialog?.dismiss()
    fragment.worksRequest.pageIndex = 1  // 一重置页码，一刷新列表
    try {
      // A code that toInt cannot parse goes to the catch, which drops the platform filter and
      // shows the unselected icon.
      fragment.worksRequest.platform = pltCode.toInt()
      fragment.binding.imageSecond.setImageResource(R.mipmap.ic_filter_selected)  // 改图标
    } catch (e: NumberFormatException) {
      fragment.worksRequest.platform = null
      fragment.binding.imageSecond.setImageResource(R.mipmap.ic_filter)  // 改图标
    }
    fragment.pendingCode = pltCode
    fragment.loadWorks()

    WorkShowV2Fragment.updatePlatformIcon(fragment, pltCode)
    if (ThirdAuthPlatformHelper.isPlatformTypeOne(pltCode) || ThirdAuthPlatformHelper.isTargetModelMatch(pltCode)) {
      // If no cooperation config has been loaded yet, the panel stays hidden.
      fragment.binding.leftPanel.isVisible = fragment.cooperationCodeConfig?.run { cooperateCodeSwitch == 1 && hasDyWork == 1 } ?: false
    } else fragment.binding.leftPanel.isVisible = false
  }
}
