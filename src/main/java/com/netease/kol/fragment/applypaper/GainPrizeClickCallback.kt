package com.netease.kol.fragment.applypaper

import com.netease.kol.vo.AwardRequestBean

// Confirm of the game-id dialog for a won prize: submits the entered game id with the current reward.
internal class GainPrizeClickCallback(private val fragment: LotteryFragment) : (String) -> Unit {
    override fun invoke(gameId: String) {
        fragment.viewModel.updateMyPrizeInfo(AwardRequestBean(fragment.rewardConfig?.rewardId, gameId = gameId))
    }
}
