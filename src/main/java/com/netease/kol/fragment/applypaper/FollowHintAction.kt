/*
 * Confirm action of the follow guide dialog, opening a VIEW intent on a fixed setting URI.
 */
package com.netease.kol.fragment.applypaper

import android.content.Intent
import android.net.Uri
import com.netease.ntunisdk.ngplugin.common.FollowGuideFragment

internal class FollowHintAction(private val fragment: LotteryFragment, private val followHintDialog: FollowGuideFragment) : () -> Unit {
    override fun invoke() {
        try {
            fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse("snssdk1128://setting")))
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            // Runs even when the launch throws, so the dialog closes either way.
            followHintDialog.dismissAllowingStateLoss()
        }
    }
}
