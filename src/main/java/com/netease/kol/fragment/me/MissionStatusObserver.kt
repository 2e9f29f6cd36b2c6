/*
 * Acts only on a status of 1: it asks the view model for fresh user info, shows a dialog and
 * switches the sign entry to its dimmed look with the gold icon hidden. Null and every other value
 * are ignored.
 */
package com.netease.kol.fragment.me

import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.CustomDialog
import com.netease.ntunisdk.ngplugin.common.gone

internal class MissionStatusObserver(private val fragment: MineFragment2) : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        if (it != null && it == 1) {
            fragment.mineViewModel.getUserInfo()
            CustomDialog(fragment.requireContext()).show()
            val userGetInfo = fragment.userInfo
            if (userGetInfo != null) {
                val missionStatus = userGetInfo.missionStatus
                if (missionStatus != null) {
                    // Slot 5 is the one UserInfoObserver reads, and any non-zero value there
                    // renders the same dimmed state.
                    missionStatus.set(5, 1)
                }
            }
            fragment.binding.tvSign.setAlpha(0.3f)
            val iconJtHint = fragment.binding.ivGold
            iconJtHint.gone()
            fragment.binding.tvSign.setText(fragment.getString(R.string.tv_mission_status_text))
        }
    }
}
