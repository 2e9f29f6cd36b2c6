/*
 * Loads and updates lottery data for observers. Each public method launches a coroutine in
 * viewModelScope and calls one api endpoint. Most route the call through fetchNetRequest with a
 * success lambda and a failure lambda. Success values go into a matching LiveData field, and some
 * failures go into a separate error field. The methods share no required call order. Apart from
 * the LiveData fields, the only state is rewardConfigs, copied from the latest config response.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.AwardListBean
import com.netease.kol.vo.AwardRequestBean
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kol.vo.lotterydraw.LotteryConfigData
import com.netease.kol.vo.lotterydraw.LotteryConfigRequestBean
import com.netease.kol.vo.lotterydraw.LotteryFollowTaskBean
import com.netease.kol.vo.lotterydraw.LotteryFollowTaskRequestBean
import com.netease.kol.vo.lotterydraw.LotteryResult
import com.netease.kol.vo.lotterydraw.LotteryRewardConfig
import com.netease.kol.vo.lotterydraw.LotteryTaskBean
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordRequestBean
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.Logger3
import kotlinx.coroutines.launch

class LotteryVM : BaseViewModel() {

    val configData = MutableLiveData<LotteryConfigData?>()
    val configError = MutableLiveData<NetFailResponse?>()
    val taskList = MutableLiveData<List<LotteryTaskBean?>?>()
    val prizeList = MutableLiveData<List<AwardListBean>>()
    val prizeUpdated = MutableLiveData<Boolean>()
    val lotteryResult = MutableLiveData<LotteryResult?>()
    val lotteryError = MutableLiveData<NetFailResponse?>()
    val followTaskInfo = MutableLiveData<LotteryFollowTaskBean?>()
    val followTaskError = MutableLiveData<NetFailResponse?>()
    val platformList = MutableLiveData<List<UserThirdAuthPlatformInfo?>?>()
    /**
     * This is a plain var, not LiveData, so changing it notifies no observer. It stays null until
     * queryLotteryConfig first succeeds and is overwritten on each later success.
     */
    var rewardConfigs: List<LotteryRewardConfig?>? = null

    /**
     * Either argument may be null and is placed as given into the request bean. The failure lambda
     * is empty, so on error prizeList keeps its previous list.
     */
    fun queryLotteryMyPrize(taskId: Long?, platformCode: String?) {
        viewModelScope.launch {
            fetchNetRequest({
                api.listLotteryDrawRecords(AwardRequestBean(taskId = taskId, platformCode = platformCode))
            }, {
                prizeList.value = it
            }, {

            }, false)
        }
    }

    fun queryLotteryConfig(bean: LotteryConfigRequestBean) {
        viewModelScope.launch {
            fetchNetRequest({
                api.getLotteryConfigInfo(bean.taskId, bean.platformCode)
            }, {
                // Setting rewardConfigs before configData lets an observer reacting to configData
                // already read the reward list from the same response.
                rewardConfigs = it.rewardConfigs
                configData.value = it
            }, {
                configError.value = it
            }, false)
        }
    }

    fun updateMyPrizeInfo(requestBean: AwardRequestBean) {
        viewModelScope.launch {
            fetchNetRequest({
                api.updateLotteryDrawRecord(requestBean)
            }, {
                // Only a response equal to 1 posts true; any other number, such as 0, posts false.
                // On failure nothing is posted.
                prizeUpdated.value = it == 1
            }, {

            }, false)
        }
    }

    fun queryLotteryTask(bean: LotteryConfigRequestBean) {
        viewModelScope.launch {
            fetchNetRequest({
                api.queryLotteryTaskRecords(bean)
            }, {
                taskList.value = it
            }, {
                // A failure is only logged, and taskList keeps whatever it held before.
                Logger3.log("lotteryTaskResult:" + it.errorMsg)
            }, false)
        }
    }

    /**
     * Success and failure feed separate LiveData fields, so a failed draw leaves lotteryResult
     * unchanged and only updates lotteryError.
     */
    fun doLottery(bean: LotteryConfigRequestBean) {
        viewModelScope.launch {
            fetchNetRequest({
                api.drawLottery(bean)
            }, {
                lotteryResult.value = it
            }, {
                lotteryError.value = it
            }, false)
        }
    }

    fun queryFollowTaskInfo(requestBean: LotteryFollowTaskRequestBean) {
        viewModelScope.launch {
            fetchNetRequest({
                api.getLotteryFollowInfo(requestBean)
            }, {
                followTaskInfo.value = it
            }, {
                followTaskError.value = it
            }, false)
        }
    }

    fun updateLotteryProgress(recordBean: LotteryTaskRecordRequestBean) {
        viewModelScope.launch {
            // The response is not read and nothing is posted for this call; a failure is ignored.
            runCatching { api.updateLotteryTaskRecord(recordBean) }
        }
    }

    fun queryPlatformInfo() {
        viewModelScope.launch {
            fetchNetRequest({
                api.queryUserPartnerList("1")
            }, {
                // The failure lambda is empty, so a failed request leaves platformList at its
                // previous value.
                platformList.value = it
            }, {

            }, false)
        }
    }
}
