/*
 * Opens a subscription page in a mini program from the fragment's activity when a view is clicked.
 */
package com.netease.kol.fragment.submitwork

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import com.netease.ntunisdk.ngplugin.common.WxMiniProgramLauncher

internal class OpenSubscribeListener(private val fragment: WorkShowV2Fragment) : GoodWorkCallback<View, Unit> {
    override fun invoke(view: View) {
        val activity: FragmentActivity = fragment.requireActivity()
        WxMiniProgramLauncher.openSubscribePage(activity, 2)
    }
}
