/*
 * Handles a game pick, or null for none. It stores the id on the fragment and its sub-race
 * request, hides race info for G9999, A1 or no game, updates the selector label, and re-queries
 * sub-races when the task has an activity.
 */
package com.netease.kol.fragment.submitwork

import androidx.core.view.isGone
import com.netease.kol.R
import com.netease.kol.vo.GameConfig

/**
 * 游戏选择
 */
internal class GameSelectedAction(private val fragment: WorkAddV2Fragment) : (GameConfig?) -> Unit {

    override fun invoke(gameDetail: GameConfig?) {
        fragment.gameId = gameDetail?.gameId

        // The request must carry the new id before querySubRaceList below sends it.
        fragment.subRaceRequest.gameId = fragment.gameId
        if (fragment.gameId == "G9999" || fragment.gameId == "A1" || fragment.gameId.isNullOrEmpty()) {
            // 特定游戏或未选择游戏时隐藏子赛道信息
            fragment.binding.llRaceInfo.isGone = true
        }

        fragment.binding.tvGameSelect.text = (if (gameDetail == null) fragment.getString(R.string.hint_select_game) else gameDetail.gameName)
        fragment.setRightDrawable(fragment.binding.tvGameSelect, fragment.resources.getDrawable(R.drawable.icon_game_arrow))

        if (fragment.taskDetail?.activityId != null) {
            fragment.viewModel.querySubRaceList(fragment.subRaceRequest)
        }
    }
}
