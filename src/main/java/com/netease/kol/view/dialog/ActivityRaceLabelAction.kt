/*
 * Copies the race dialog's current selection into the owning dialog, then relabels the
 * activity-race text: a prompt when nothing is chosen, a count of choices when the task's mainFlag
 * is 1, otherwise the first choice's title.
 */
package com.netease.kol.view.dialog

import androidx.core.content.ContextCompat
import com.netease.kol.R

internal class ActivityRaceLabelAction(
    private val dialog: AsyncThirdWorksDialog
) : Function0<Unit> {
    override fun invoke() {
        dialog.selectedChoices = dialog.raceDialog?.selectedList
        dialog.setTextDrawable(
            dialog.binding.tvActivityRace,
            ContextCompat.getDrawable(
                dialog.requireContext(),
                R.drawable.svg_sync_race_arrow
            )
        )
        if (dialog.selectedChoices.isNullOrEmpty()) {
            dialog.binding.tvActivityRace.text = dialog.getString(R.string.task_sync_select_race)
        } else if (dialog.taskDetail?.mainFlag == 1) {
            // For example, three chosen races format the string with "3".
            dialog.binding.tvActivityRace.text = dialog.getString(R.string.task_sync_select_event_race, dialog.selectedChoices!!.size.toString())
        } else {
            dialog.binding.tvActivityRace.text = dialog.selectedChoices!![0].title
        }
    }
}
