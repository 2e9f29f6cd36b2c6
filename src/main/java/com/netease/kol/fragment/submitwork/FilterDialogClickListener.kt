/*
 * Click handler that opens ContributeFilterDialog with the task id, the pending platform code and
 * the task's partner config list as JSON, and routes the dialog's filter result to
 * PlatformFilterCallback.
 */
package com.netease.kol.fragment.submitwork

import android.view.View

import com.netease.kol.view.dialog.ContributeFilterDialog
import com.netease.ntunisdk.ngplugin.common.GsonHolder

class FilterDialogClickListener(private val fragment: WorkShowV2Fragment) : (View) -> Unit {
  override fun invoke(it: View) {
    fragment.contributeFilterDialog = ContributeFilterDialog.newInstance(
      fragment.taskId, fragment.pendingCode, GsonHolder.gson.toJson(fragment.taskDetailVo?.partnerConfigList))
    fragment.contributeFilterDialog?.filterListener = PlatformFilterCallback(fragment)
    fragment.contributeFilterDialog?.show(fragment.childFragmentManager, "ContributeFilterDialog")
  }
}
