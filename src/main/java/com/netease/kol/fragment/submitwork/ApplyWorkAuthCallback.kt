/*
 * Handles the result of an authorization check before adding a work: when not approved it opens
 * ThirdAuthDialog for the fragment's current platform, and when approved it opens the work-add
 * screen for the platform given to the constructor.
 */
package com.netease.kol.fragment.submitwork

import android.os.Bundle

import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.ntunisdk.ngplugin.common.ThirdAuthDialog

class ApplyWorkAuthCallback(private val fragment: WorkShowV2Fragment, private val pltBean: UserThirdAuthPlatformInfo) : (Boolean) -> Unit {
  override fun invoke(approved: Boolean) {
    // If no entry in platformInfos has a partnerCode equal to currentPlatformCode, no dialog is
    // shown and nothing else happens.
    if (!approved) {
      fragment.platformInfos.find { fragment.currentPlatformCode == it.partnerCode }?.let {
        // 授权回调 - 授权
        ThirdAuthDialog().apply {
          arguments = Bundle().apply {
            putString("currentPltIcon", it.partnerIcon)
            putString("currentPltCode", it.partnerCode)
            putString("currentPltName", it.partnerName)
            putString("from_where", "workAddFrg")
          }
        }.show(fragment.childFragmentManager, "AuthApproveConfirmDialog")
      }
    } else {
      fragment.openWorkAddActivity(pltBean)
    }
  }
}
