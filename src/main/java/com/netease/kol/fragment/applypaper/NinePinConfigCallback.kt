/*
 * Applies a loaded LotteryConfigData to the lottery fragment. It sets the open status, indicator
 * titles, headings, the prize grid, the reward name colour and the grid background. The grid
 * adapter and layout manager are attached only on the first config that carries rewards; later
 * configs only replace the adapter's config and items.
 */
package com.netease.kol.fragment.applypaper

import android.graphics.Color
import com.netease.kol.R
import com.netease.kol.util.convertColorFormat
import com.netease.kol.view.lotterydraw.LotteryGridLayoutManager
import com.netease.kol.vo.lotterydraw.LotteryConfigData
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import kotlin.jvm.internal.Lambda

internal class NinePinConfigCallback(private val fragment: LotteryFragment) :
    Lambda<Unit>(1), GoodWorkCallback<LotteryConfigData, Unit> {
    override fun invoke(config: LotteryConfigData) {
        fragment.activityStatus = config.openStatus
        // The draw title comes first and the task title second, with null replaced by an empty
        // string, so the indicator always gets two entries.
        val list = mutableListOf(config.drawTitle ?: "", config.taskTitle ?: "")
        fragment.indicatorAdapter?.setItems(list)
        fragment.lotteryTitle = config.descCont
        fragment.binding.tvDrawTitle.text = config.drawTitle
        val rewards = config.rewardConfigs
        if (!rewards.isNullOrEmpty()) {
            config.rewardConfigs?.apply {
                val binding = fragment.binding.lotteryDrawView
                // A view that already has an adapter keeps it, so later config loads neither
                // recreate the layout manager nor rewire the draw click.
                if (binding.adapter == null) {
                    binding.adapter = binding.lotteryAdapter
                    binding.lotteryAdapter?.onDrawClick = binding.onDrawClick
                    binding.layoutManager = LotteryGridLayoutManager(binding.context)
                }
                binding.lotteryAdapter?.configData = config
                binding.lotteryAdapter?.setItems(this)
            }
        }
        fragment.binding.tvTaskTitle.text = config.taskTitle
        fragment.binding.tvTaskSupplement.text = config.taskSupplement
        val colorHex = config.rewardNameColor
            // A null or empty rewardNameColor falls back to #FF4D51; any other value goes through
            // convertColorFormat before Color.parseColor.
            fragment.binding.tvRewardName.setTextColor(
            Color.parseColor(if (colorHex.isNullOrEmpty()) "#FF4D51" else colorHex.convertColorFormat()))
        // Without a custom image the bundled resource is shown; both branches round the corners
        // with radius 18.
        if (config.drawBgImg.isNullOrEmpty()) {
            ImageLoader.loadRoundedResource(
                fragment.binding.ivNinePinBg,
                R.mipmap.ic_nine_prize_lottery_bg,
                cornerRadius = 18
            )
        } else {
            ImageLoader.loadRoundedImage(
                fragment.binding.ivNinePinBg,
                config.drawBgImg,
                cornerRadius = 18
            )
        }
    }
}
