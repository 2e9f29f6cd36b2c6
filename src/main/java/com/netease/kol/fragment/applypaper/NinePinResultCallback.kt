/*
 * Given a final slot index from the draw view, it finds the prize item at that slot and copies the
 * stored result's exchange code and id onto it. It then refreshes the ticket count and opens
 * either a reward dialog or a title dialog.
 */
package com.netease.kol.fragment.applypaper

import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import com.netease.ntunisdk.ngplugin.common.LotteryRewardDialog
import com.netease.ntunisdk.ngplugin.common.TitleDialogActivity
import kotlin.jvm.internal.Lambda

internal class NinePinResultCallback(private val fragment: LotteryFragment) :
    Lambda<Unit>(1), GoodWorkCallback<Int, Unit> {
    override fun invoke(index: Int) {
        // Nothing happens once the fragment is detached or not added, since later steps use its
        // binding and context.
        if (fragment.isDetached || !fragment.isAdded) return
        val adapter = fragment.binding.lotteryDrawView.lotteryAdapter
        val data = adapter?.run {
            // The slot index becomes an adapter position and positionMap turns it into an item
            // index. A missing mapping gives 0, and an index past the items gives null, which
            // skips every step below.
            val arrayPosition = toAdapterPosition(index)
            val actualIndex = positionMap[arrayPosition] ?: 0
            if (actualIndex < items.size) items[actualIndex] else null
        }
        data?.run {
            exchangeCode = fragment.lotteryResult?.prizeInfo?.exchangeCode
            rewardId = fragment.lotteryResult?.prizeInfo?.id
            //更新次数
            fragment.lotteryResult?.ticketNum?.let {
                val adapter1 = fragment.binding.lotteryDrawView.lotteryAdapter
                adapter1?.run {
                    configData?.ticketNum = fragment.lotteryResult?.ticketNum!!
                    notifyItemChanged(4)
                }
                // Clearing the result means the ticket update runs once per stored result.
                fragment.lotteryResult = null
            }
            // rewardType 5 shows TitleDialogActivity; any other type shows a LotteryRewardDialog
            // kept in drawHelper, whose confirm goes to PrizeConfirmCallback.
            if (rewardType != 5) {
                fragment.drawHelper = LotteryRewardDialog(this, fragment.requireContext()).apply {
                    onConfirm = PrizeConfirmCallback(fragment)
                }
                fragment.drawHelper?.show()
            } else {
                TitleDialogActivity(fragment.requireContext()).show()
            }
        }
    }
}
