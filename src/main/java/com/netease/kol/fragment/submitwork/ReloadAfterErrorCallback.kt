/*
 * Shows a network error toast, resets the works request and then loads works again, so the reload
 * starts from the reset request.
 */
package com.netease.kol.fragment.submitwork

import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.SourceBuffers

class ReloadAfterErrorCallback(private val fragment: WorkShowV2Fragment) : (Long) -> Unit {
  override fun invoke(it: Long) {
    SourceBuffers.showToast(fragment.getString(R.string.network_error_load))
    fragment.resetWorksRequest()
    fragment.loadWorks()
  }
}
