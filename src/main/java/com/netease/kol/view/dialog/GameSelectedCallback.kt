/*
 * Handles a game picked in the game selector: stores its id on the dialog and on the sub-race
 * request, shows its name (or the other-works label when null) with the game arrow drawable, and
 * refetches the sub-race list when the task has an activity.
 */
package com.netease.kol.view.dialog

import android.view.View
import androidx.core.content.ContextCompat
import com.netease.kol.R
import com.netease.kol.vo.GameConfig
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

internal class GameSelectedCallback(
    private val dialog: AsyncThirdWorksDialog
) : GoodWorkCallback<Any?, Unit> {
    override fun invoke(it: Any?) {
        val config = (it as GameConfig?)
        dialog.gameId = config?.gameId
        dialog.subRaceRequest.gameId = dialog.gameId;
        // The race section is hidden for the ids G9999 and A1, or when no id is set; nothing here
        // makes it visible again.
        if (dialog.gameId == "G9999" ||
            dialog.gameId == "A1" ||
            dialog.gameId.isNullOrEmpty()){
            dialog.binding.llRaceInfo.visibility = View.GONE;
        }
        dialog.binding.tvGameSelect.text = if (config == null) dialog.getString(R.string.task_sync_other_works) else config.gameName
        dialog.setTextDrawable(
            dialog.binding.tvGameSelect,
            ContextCompat.getDrawable(
                dialog.requireContext(),
                R.drawable.svg_sync_game_arrow
            )
        )
        if(dialog.taskDetail?.activityId != null){
            dialog.viewModel.querySubRaceList(dialog.subRaceRequest);
        }
    }
}
