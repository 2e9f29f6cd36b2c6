/*
 * Replaces the contents of the fragment's sub-race list with the delivered one in place, then
 * calls updateRaceInfo so the race display reflects it.
 */
package com.netease.kol.fragment.submitwork

import com.netease.kol.vo.TaskSyncChoose

/**
 * 子赛道列表观察者
 */
internal class SubRaceListObserver(private val fragment: WorkAddV2Fragment) : (List<TaskSyncChoose>) -> Unit {

    override fun invoke(subRaceList: List<TaskSyncChoose>) {
        fragment.subRaceList.clear()
        fragment.subRaceList.addAll(subRaceList)
        fragment.updateRaceInfo()
    }
}
