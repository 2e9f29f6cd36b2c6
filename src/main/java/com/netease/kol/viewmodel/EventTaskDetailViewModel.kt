/*
 * Backs an event task detail screen. Each public method launches a coroutine in viewModelScope,
 * runs one api call through fetchNetRequest, and on success writes the result to its matching
 * MutableLiveData field for observers. The methods share no state other than these fields and can
 * be called in any order. Only getTaskDetailV2 sends failures to a LiveData; every other call
 * passes an empty failure lambda, so an error leaves that field's previous value in place.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.netease.kol.vo.AwardListBean
import com.netease.kol.vo.AwardRequestBean
import com.netease.kol.vo.CSBean
import com.netease.kol.vo.ContributePlatform
import com.netease.kol.vo.EventUserList
import com.netease.kol.vo.EventWorkList
import com.netease.kol.vo.TaskDetail
import com.netease.kol.vo.TriggerFavorTaskInfo
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

class EventTaskDetailViewModel : BaseViewModel() {
    val taskDetail = MutableLiveData<TaskDetail>()
    val taskDetailError = MutableLiveData<NetFailResponse>()
    val collectResult = MutableLiveData<Int>()
    val eventWorkList = MutableLiveData<List<EventWorkList>>()
    val eventUserList = MutableLiveData<EventUserList>()
    val csBean = MutableLiveData<CSBean>()
    val awardList = MutableLiveData<List<AwardListBean>>()
    /**
     * Holds the caller's actionCode together with the bean that was checked, so the observer knows
     * which action to continue once the check succeeds.
     */
    val awardCheckResult = MutableLiveData<Pair<Int, AwardListBean>>()
    val awardUpdateResult = MutableLiveData<Int>()
    val platformList = MutableLiveData<List<ContributePlatform>>()

    /**
     * 查询活动用户列表
     */
    fun getEventUserList(id: Long) {
        viewModelScope.launch {
            fetchNetRequest(
                { api.queryEventUserList(id) },
                {
                    // Each successful call replaces the whole value, so the newest response wins.
                    eventUserList.value = it
                }, {}, false)
        }
    }

    fun getCS(position: Int) {
        viewModelScope.launch {
            fetchNetRequest(
                { api.getCsConfig(position) },
                {
                    csBean.value = it
                }, {}, false)
        }
    }

    /**
     *  查询获奖信息
     */
    fun queryAwardResult(taskId: Long?, platformCode: String?) {
        viewModelScope.launch {
            // taskId and platformCode are both nullable and go into the request bean unchanged.
            fetchNetRequest(
                { api.listAwardRecords(AwardRequestBean(taskId = taskId, platformCode = platformCode)) },
                { awardList.value = it }, {}, false)
        }
    }


    /**
     *  填写获奖信息
     */
    fun updateAwardInfo(bean: AwardRequestBean) {
        viewModelScope.launch {
            fetchNetRequest(
                { api.updateAwardRecord(bean) },
                {
                    awardUpdateResult.value = it
                }, {}, false)
        }
    }


    /**
     *  查询作品列表
     */
    fun getEventWorkList(id: Long, partnerCode: String?) {
        viewModelScope.launch {
            // A null partnerCode is forwarded to the api as it is.
            fetchNetRequest(
                { api.queryTopNEventWorks(id, partnerCode) },
                {
                    eventWorkList.value = it
                }, {}, false)
        }
    }

    /**
     *  检查获奖记录是否存在
     */
    fun checkAwardExist(actionCode: Int, awardBean: AwardListBean) {
        viewModelScope.launch {
            // Only the bean's id is sent for the check.
            fetchNetRequest(
                { api.checkAwardRecord(AwardRequestBean(id = awardBean.id)) }, {
                    // The response body is ignored: success alone posts the pair, echoing back the
                    // caller's own inputs.
                    awardCheckResult.value = Pair(actionCode, awardBean)
                }, {}, false)
        }
    }

    /**
     *  获取任务详情
     */
    fun getTaskDetailV2(taskId: Int) {
        viewModelScope.launch {
            fetchNetRequest(
                { api.queryTaskDetailV2(taskId) },
                {
                    taskDetail.value = it
                },
                {
                    // This is the only request whose failure reaches observers, through
                    // taskDetailError.
                    taskDetailError.value = it
                }, false)

        }
    }

    /**
     *  收藏/取消收藏任务
     */
    fun collectTask(taskId: Long) {
        viewModelScope.launch {
            fetchNetRequest(
                {
                    // The body is built inside the request lambda, so serialization happens only
                    // when fetchNetRequest runs it.
                    val param = TriggerFavorTaskInfo()
                    param.taskId = taskId
                    // With Gson's default settings null fields are left out, so the JSON carries
                    // only the fields that are set, here taskId.
                    val requestBody = RequestBody.create(
                        MediaType.parse("application/json"), Gson().toJson(param)
                    )
                    api.triggerFavorTask(requestBody)
                },
                {
                    // The Int from the server is posted unchanged; this one call both collects and
                    // uncollects, per the method comment.
                    collectResult.value = it
                },
                {}, false)
        }
    }

    fun getListPlatform() {
        viewModelScope.launch {
            fetchNetRequest(
                { api.queryPartnerPlatforms() },
                {
                    // On failure platformList keeps its last value.
                    platformList.value = it
                }, {}, false)
        }
    }

}
