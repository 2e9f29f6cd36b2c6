/*
 * Loads a task's prize list and appeal details, and submits a prize appeal. Each method launches a
 * coroutine in viewModelScope, hands the network call to fetchNetRequest, and writes the delivered
 * value into its own LiveData field for observers.
 */
package com.netease.kol.viewmodel.task

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.task.TaskPrizeAppealInfo
import com.netease.kol.vo.task.TaskPrizeAppealRequestBean
import com.netease.kol.vo.task.TaskPrizeBean
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class TaskPrizeViewModel : BaseViewModel() {

    val taskPrizes = MutableLiveData<List<TaskPrizeBean>>()
    val appealInfo = MutableLiveData<TaskPrizeAppealInfo>()
    val appealResult = MutableLiveData<Int>()

    /**
     * taskId is passed on as-is, even when null. Each call starts a new request, so repeated calls
     * can run at once.
     */
    fun getUserTaskPrize(taskId: Long?) {
        viewModelScope.launch {
            fetchNetRequest(
                { api.queryUserRewards(taskId) },
                { taskPrizes.value = it },
                { },
                false
            )
        }
    }

    fun getTaskPrizeAppealInfo(taskId: Long?) {
        viewModelScope.launch {
            fetchNetRequest(
                { api.queryRewardsAppealDetail(taskId) },
                { appealInfo.value = it },
                { },
                false
            )
        }
    }

    /**
     * Wraps taskId and appealContent in a TaskPrizeAppealRequestBean; the returned Int goes into
     * appealResult.
     */
    fun submitTaskPrizeAppeal(taskId: Long?, appealContent: String) {
        viewModelScope.launch {
            fetchNetRequest(
                { api.applyRewardsAppeal(TaskPrizeAppealRequestBean(taskId, appealContent)) },
                { appealResult.value = it },
                { },
                false
            )
        }
    }

}
