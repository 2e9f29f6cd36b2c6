/*
 * Replaces the fragment's platformInfos with the loaded list, then refreshes the platform icon
 * from the task detail's selected platform.
 */
package com.netease.kol.fragment.submitwork

import com.netease.kol.vo.UserThirdAuthPlatformInfo

class PlatformInfosCallback(private val fragment: WorkShowV2Fragment) : (List<UserThirdAuthPlatformInfo>) -> Unit {
  override fun invoke(vo: List<UserThirdAuthPlatformInfo>) {
    fragment.platformInfos.clear().also {
      fragment.platformInfos.addAll(vo)
    }
    fragment.platformInfos.find { it.partnerCode == fragment.currentPlatformCode }
      ?.needAuthorization
    // A null taskDetail or curSelectedPlatform is passed on as the string "null".
    WorkShowV2Fragment.updatePlatformIcon(fragment, fragment.taskDetail?.curSelectedPlatform.toString())
  }
}
