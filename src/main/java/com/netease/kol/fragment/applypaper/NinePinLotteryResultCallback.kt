/*
 * Stores a draw result on the fragment. If the won reward is among the view model's reward
 * configs, it points the draw view's animator at that prize's slot and starts it when idle;
 * otherwise it shows the failure toast.
 */
package com.netease.kol.fragment.applypaper

import com.netease.kol.R
import com.netease.kol.vo.lotterydraw.LotteryResult
import com.netease.kolcommon.ext.showToast
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import kotlin.jvm.internal.Lambda

internal class NinePinLotteryResultCallback(private val fragment: LotteryFragment) :
    Lambda<Unit>(1), GoodWorkCallback<LotteryResult?, Unit> {
    override fun invoke(result: LotteryResult?) {
        fragment.lotteryResult = result
        fragment.viewModel.run {
            val prizeInfo = result?.prizeInfo
            // A missing prize gives rewardId -1, and a null rewardConfigs gives index -1; both end
            // in the toast.
            val rewardId = prizeInfo?.rewardId ?: -1L
            val rewardIndex = rewardConfigs?.indexOfFirst { rewardId == it?.id } ?: -1
            if (rewardIndex == -1) {
                fragment.getString(R.string.str_lottery_fail).showToast()
            } else {
                fragment.binding.lotteryDrawView.run {
                    targetPosition = lotteryAdapter?.run {
                        // A reverse lookup in positionMap finds the position holding rewardIndex
                        // (0 if none); indexMap then gives the slot, or -1 if unmapped.
                        val index = positionMap.entries.firstOrNull {
                            it.value == rewardIndex
                        }?.key ?: 0
                        indexMap[index] ?: -1
                    } ?: 0
                    // The animation runs from finalPosition to full turns plus the target, e.g.
                    // spinRounds 3, slotCount 8 and targetPosition 5 give 29.
                    animator?.setIntValues(
                        finalPosition,
                        spinRounds * slotCount + targetPosition
                    )
                    if (lotteryLooping == 0) {
                        animator?.start()
                        lotteryLooping = 1
                    }
                }
            }
        }
    }
}
