/*
 * Handles the follow-info result: a bean with followStatus 0 opens its schema URI; any other
 * status is ignored.
 */
package com.netease.kol.fragment.applypaper

import android.content.Intent
import android.net.Uri
import com.netease.kol.vo.lotterydraw.LotteryFollowTaskBean

internal class FollowResultCallback(private val fragment: LotteryFragment) : (LotteryFollowTaskBean) -> Unit {
    override fun invoke(bean: LotteryFollowTaskBean) {
        if (bean.followStatus != 0) return
        try {
            // Set before launching, so the flag stays on even if the launch throws.
            fragment.needRefresh = true
            fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(bean.schema)))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
