/*
 * Shows a non-empty task list: it builds a fresh LotteryTaskAdapter on a vertical
 * LinearLayoutManager, wires the task and follow click callbacks, records the share-task id and
 * then hands over the items. An empty list returns early, leaving the previous adapter and
 * activityId untouched.
 */
package com.netease.kol.fragment.applypaper

import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.adapter.lotterydraw.LotteryTaskAdapter
import com.netease.kol.vo.lotterydraw.LotteryTaskBean

internal class TaskListCallback(private val fragment: LotteryFragment) : (List<LotteryTaskBean>) -> Unit {
    override fun invoke(list: List<LotteryTaskBean>) {
        if (list.isEmpty()) return
        fragment.taskAdapter = LotteryTaskAdapter()
        fragment.binding.recyclerView.layoutManager = LinearLayoutManager(fragment.context)
        fragment.binding.recyclerView.adapter = fragment.taskAdapter
        fragment.taskAdapter?.onTaskClick = TaskClickCallback(fragment)
        fragment.taskAdapter?.onFollowClick = FollowClickCallback(fragment)
        // 记录分享任务(taskType == 2)的id，没有则为0
        for (i in list) {
            // The first type-2 task wins: types [1, 2, 2] with ids 7, 8, 9 give 8, while [1, 3]
            // gives 0.
            if (2 == i.taskType) {
                fragment.activityId = i.id
                break
            } else {
                fragment.activityId = 0
            }
        }
        fragment.taskAdapter?.setItems(list)
    }
}
