/*
 * Takes the taskInfoDtoList from the first activity entry and stores it in the view model's
 * taskDetails. TaskListSuccessCallback writes the same taskDetails, so whichever response arrives
 * last decides its value.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.HomeActivityListBean
import com.netease.kol.vo.HomeActivityListItemBean

class RegisterTaskListSuccessCallback(private val viewModel: MineViewModel) : (HomeActivityListBean) -> Unit {
    override fun invoke(listBean: HomeActivityListBean) {
        // Only the first entry's task list is used
        if (!listBean.list.isNullOrEmpty()){
           val taskDetail = listBean.list!![0].taskInfoDtoList
            // A null or empty activity list, or a null task list, leaves taskDetails at its
            // earlier value.
            if (taskDetail != null){
                viewModel.taskDetails.value = taskDetail
            }
        }
    }
}
