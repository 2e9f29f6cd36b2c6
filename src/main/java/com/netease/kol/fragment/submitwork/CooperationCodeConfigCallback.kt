/*
 * Saves the cooperation code config on the fragment and, for platforms that pass either
 * ThirdAuthPlatformHelper check, shows leftPanel only when cooperateCodeSwitch and hasDyWork both
 * equal 1.
 */
package com.netease.kol.fragment.submitwork

import androidx.core.view.isVisible

import com.netease.kol.vo.ActCooperationCodeConfig
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper

class CooperationCodeConfigCallback(private val fragment: WorkShowV2Fragment) : (ActCooperationCodeConfig) -> Unit {
  override fun invoke(vo: ActCooperationCodeConfig) {
    fragment.cooperationCodeConfig = vo
    // For any other platform the panel's visibility is left unchanged.
    if (ThirdAuthPlatformHelper.isPlatformTypeOne(fragment.currentPlatformCode) || ThirdAuthPlatformHelper.isTargetModelMatch(fragment.currentPlatformCode)) {
      fragment.binding.leftPanel.isVisible = vo.cooperateCodeSwitch == 1 && vo.hasDyWork == 1
    }
  }
}
