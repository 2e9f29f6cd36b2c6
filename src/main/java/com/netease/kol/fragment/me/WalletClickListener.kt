/*
 * Click handler for the wallet button: it opens IncomeCenterActivity from MineFragment2, then logs
 * the Mine_Wallet click on the Mine page.
 */
package com.netease.kol.fragment.me

import android.content.Intent
import android.view.View
import com.netease.kol.activity.wallet.IncomeCenterActivity
import com.netease.kolcommon.usage.KolUsage
import kotlin.jvm.internal.Lambda

internal class WalletClickListener(private val fragment: MineFragment2) : Lambda<kotlin.Unit>(1), (android.view.View) -> kotlin.Unit {
    override fun invoke(it:View) {
                fragment.startActivity(Intent(fragment.activity, IncomeCenterActivity::class.java))
                // Tracking runs after each launch request.
                KolUsage.trackButtonClick("【钱包】按钮", "Mine_Wallet", "Mine", null)
    }
}
