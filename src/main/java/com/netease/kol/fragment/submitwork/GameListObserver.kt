/*
 * Applies the config list to the game selector: the entry matching the fragment's gameId decides
 * the label, the arrow icon and isGameFixed, and a non-fixed game triggers a sub-race query.
 */
package com.netease.kol.fragment.submitwork

import com.netease.kol.R
import com.netease.kol.vo.GameConfig

/**
 * 游戏列表观察者
 */
internal class GameListObserver(private val fragment: WorkAddV2Fragment) : (List<GameConfig>) -> Unit {

    override fun invoke(configs: List<GameConfig>) {
        for (gameDetail in configs) {
            if (fragment.gameId == gameDetail.gameId) {
                fragment.apply {
                    // Fixed means the id is exactly G9999 or A1, and such games show the select
                    // hint with an arrow.
                    isGameFixed = gameId == "G9999" || gameId == "A1"
                    if (isGameFixed) {
                        binding.tvGameSelect.text = getString(R.string.hint_select_game)
                        setRightDrawable(binding.tvGameSelect, resources.getDrawable(R.drawable.icon_game_arrow))
                    } else {
                        binding.tvGameSelect.text = gameDetail.gameName
                        setRightDrawable(binding.tvGameSelect, null)
                        if (taskDetail?.activityId != null)
                            viewModel.querySubRaceList(subRaceRequest)
                    }
                }

                // Only the first matching entry is applied, and with no match nothing changes.
                break
            }
        }
    }
}
