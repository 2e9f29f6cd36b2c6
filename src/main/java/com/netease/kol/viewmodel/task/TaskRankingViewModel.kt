/*
 * Loads a task's reward pools and one pool's award winners through fetchNetRequest inside
 * viewModelScope, so requests end with the ViewModel. Each result and each failure goes to its own
 * LiveData for the screen to observe. The two loads share no state and may be called in any order.
 */
package com.netease.kol.viewmodel.task

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.task.AwardWinner
import com.netease.kol.vo.task.TaskRewardTopic
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class TaskRankingViewModel : BaseViewModel() {

    //奖池数据
    val taskRewardTopics = MutableLiveData<List<TaskRewardTopic>>()

    /**
     * Set only when the reward pool request fails; it leaves taskRewardTopics unchanged.
     */
    val taskRewardPoolError = MutableLiveData<NetFailResponse>()

    //奖池Id 获奖名单
    val awardWinners = MutableLiveData<Pair<Long?, List<AwardWinner>>>()
    val awardWinnerError = MutableLiveData<NetFailResponse>()

    /**
     * 获取获奖名单列表
     */
    fun getAwardWinnerList(rewardPoolId: Long?) {
        viewModelScope.launch {
            // The requested pool id is paired with the list, so observers can tell which pool a
            // result belongs to when several requests overlap.
            fetchNetRequest(
                block = { api.getWinnersList(rewardPoolId) },
                onSuccess = { awardWinners.value = (Pair(rewardPoolId, it)) },
                onFail = { awardWinnerError.value = it },
                errShowToast = false
            )
        }
    }

    //获取任务奖池
    fun getTaskRewardPool(taskId: Long?) {
        viewModelScope.launch {

            // A null taskId is passed to the API as it is.
            fetchNetRequest(
                block = { api.getActivityRewardPool(taskId) },
                onSuccess = { taskRewardTopics.value = (it) },
                onFail = { taskRewardPoolError.value = (it) },
                errShowToast = false
            )
        }
    }
}
