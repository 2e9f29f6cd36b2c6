/*
 * Handles the sign-in button: if the mission status shows today is not signed, it asks
 * mineViewModel to sign up, and otherwise it shows a toast.
 */
package com.netease.kol.fragment.me

import android.view.View
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.SourceBuffers

/**
 * 签到
 */
internal class SignInClick (private val fragment: MineFragment2)  : (View) -> Unit {

    override fun invoke(it: View) {
        val missionStatus = fragment.userInfo?.missionStatus
        // A null userInfo or a null status list skips everything, including the tracking.
        missionStatus?.size?.let { missionStatusSize ->
            if (missionStatusSize < 6) {
                return
            }
            // A value of 0 at index 5 triggers signUp, and any other value shows the
            // already-signed-in toast.
            if (fragment.userInfo?.missionStatus!!.get(5) == 0) {
                //每日签到
                fragment.mineViewModel.signUp()
            } else {
                SourceBuffers.showToast("今天已签到，明天再来吧~")
            }
            KolUsage.trackButtonClick("【签到】按钮", "Mine_Singin", "Mine", null)

        }
    }


}
