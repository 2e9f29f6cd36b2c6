/*
 * Commits the dialog's selection to the fragment and labels the race field: a prompt when nothing
 * is chosen, a count for main-race tasks, otherwise the first race's title.
 */
package com.netease.kol.fragment.submitwork

import com.netease.kol.R

/**
 * 赛道多选——确定按钮
 */
internal class SubRaceSelectedAction(private val fragment: WorkAddV2Fragment) : () -> Unit {

    override fun invoke() {
        // A null dialog leaves selectedRaces null, which shows the prompt below.
        fragment.selectedRaces = fragment.subRaceDialog?.selectedList
        fragment.setRightDrawable(fragment.binding.tvActivityRace, fragment.resources.getDrawable(R.drawable.work_add_arrow))
        val races = fragment.selectedRaces
        if (races.isNullOrEmpty()) {
            fragment.binding.tvActivityRace.text = fragment.getString(R.string.choose_race_tag)
        } else {
            val isMain = fragment.taskDetail?.mainFlag == 1
            fragment.binding.tvActivityRace.text = if (isMain) {
                fragment.getString(R.string.choose_race_tag_count, races.size.toString())
            } else {
                races[0].title
            }
        }

    }
}
