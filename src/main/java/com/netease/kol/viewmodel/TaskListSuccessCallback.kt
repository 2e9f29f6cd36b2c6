/*
 * Replaces the view model's taskDetails with the received list; RegisterTaskListSuccessCallback
 * writes this same value.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.TaskDetail

class TaskListSuccessCallback(private val viewModel: MineViewModel) : (List<TaskDetail>) -> Unit {
    override fun invoke(list: List<TaskDetail>) {
            viewModel.taskDetails.value = list
    }
}
