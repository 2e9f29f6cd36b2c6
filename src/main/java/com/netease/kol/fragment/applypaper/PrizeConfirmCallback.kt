/*
 * Saves a confirmed prize as the fragment's rewardConfig and routes it by rewardType. Type 1 opens
 * the address list through addressLauncher, type 2 shows the redemption code dialog, and type 4
 * asks for a game id; other types do nothing.
 */
package com.netease.kol.fragment.applypaper

import android.content.Intent
import com.netease.kol.activity.address.AddressListActivity
import com.netease.kol.view.dialog.CopyRedemptionCodeDialog
import com.netease.kol.view.dialog.FillInGameIdDialog
import com.netease.kol.vo.lotterydraw.LotteryRewardConfig
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import kotlin.jvm.internal.Lambda

internal class PrizeConfirmCallback(private val fragment: LotteryFragment) :
    Lambda<Unit>(1), GoodWorkCallback<LotteryRewardConfig, Unit> {
    override fun invoke(prizeConfirm: LotteryRewardConfig) {
        // This is saved first because the type 2 branch reads rewardName and exchangeCode back
        // from rewardConfig, with null fields becoming empty strings.
        fragment.rewardConfig = prizeConfirm
        when (prizeConfirm.rewardType) {
            1 -> {
                val intent =
                    Intent(fragment.requireActivity(), AddressListActivity::class.java)
                fragment.addressLauncher.launch(intent)
            }

            2 -> {
                CopyRedemptionCodeDialog(
                    fragment.requireContext(), 1002,
                    fragment.rewardConfig?.rewardName ?: "",
                    fragment.rewardConfig?.exchangeCode ?: ""
                ).show()
            }

            4 -> {
                FillInGameIdDialog(
                    fragment.requireContext(), GainPrizeClickCallback(fragment)
                ).show()
            }
        }
    }
}
