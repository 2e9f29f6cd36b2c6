/*
 * Fetches a game filter, a page of excellent works, work details and a banner, and sends likes,
 * exposing each server result through its own LiveData. Each method launches a coroutine in
 * viewModelScope, so pending requests are cancelled when the ViewModel is cleared. Each method
 * also hands fetchNetRequest a request lambda, a success lambda and a failure lambda. The methods
 * share no state besides these LiveData and can be called in any order. A newer result overwrites
 * the older one. Only the two detail queries report failures, both into one shared LiveData.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.netease.kol.vo.ExcellentWorkBean
import com.netease.kol.vo.ExcellentWorkGameFilter
import com.netease.kol.vo.ExcellentWorkItemBean
import com.netease.kol.vo.ExcellentWorkPraise
import com.netease.kol.vo.ExcellentWorkRequestBean
import com.netease.kol.vo.WorkBean
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest

import kotlinx.coroutines.launch

class ExcellentWorkVM : BaseViewModel() {

    //优质内容游戏类别筛选列表
    val gameFilter = MutableLiveData<ExcellentWorkGameFilter>()

    //优质内容列表
    val excellentWorkList = MutableLiveData<ExcellentWorkBean>()

    //优质内容作品详情
    val excellentWorkDetail = MutableLiveData<ExcellentWorkItemBean>()

    //通用作品详情 aka 非优质内容的作品
    val commonWorkDetail = MutableLiveData<WorkBean>()

    /**
     * Shared by both detail queries, so an observer cannot tell from this value alone which
     * request failed.
     */
    val failResponse = MutableLiveData<NetFailResponse>()

    //优质作品点赞 成功之后相应的topicId
    val praisedTopicId = MutableLiveData<Long>()

    //通用作品点赞 成功之后接口返回的数值
    val praiseCount = MutableLiveData<Int>()

    //作品广场刷新页面的banner
    val bannerImg = MutableLiveData<String>()

    fun queryExcellentWorkDetail(workId: Long) {
        viewModelScope.launch {
            fetchNetRequest(
                { api.getExcellentWorkInfo(workId) },
                { excellentWorkDetail.value = it },
                {
                    failResponse.value = it
                }, errShowToast = false
            )
        }
    }

    /**
     * The id is sent as a string under the "workId" key of a string map.
     */
    fun queryCommonWorkDetail(workId: Long) {
        viewModelScope.launch {
            fetchNetRequest(
                { api.queryWorksInfo(HashMap<String, String>().apply { this["workId"] = workId.toString() }) },
                {
                    commonWorkDetail.value = it
                },
                { failResponse.value = it }, errShowToast = false
            )
        }
    }

    /**
     * On failure excellentWorkList keeps its previous value, since the failure lambda is empty.
     */
    fun queryExcellentWorkList(requestBean: ExcellentWorkRequestBean) {
        viewModelScope.launch {
            fetchNetRequest(
                { api.queryExcellentWorkPage(requestBean) },
                { excellentWorkList.value = it },
                { }, errShowToast = false
            )
        }
    }

    /**
     * Posts the count the server returns rather than adjusting a local count.
     */
    fun praiseCommonWork(workId: Long) {
        viewModelScope.launch {
            fetchNetRequest(
                { api.praiseTaskWork(HashMap<String, String>().apply { this["workId"] = workId.toString() }) },
                { praiseCount.value = it },
                { }, errShowToast = false
            )
        }
    }

    /**
     * Only the img field of the response is kept.
     */
    fun queryWorkBannerImg() {
        viewModelScope.launch {
            fetchNetRequest(
                { api.getExcellentWorkBanner() },
                { bannerImg.value = it.img },
                { }, errShowToast = false
            )
        }
    }

    /**
     * Posts the topicId passed in, not data from the response, so observers learn which work the
     * like succeeded for.
     */
    fun praiseWork(topicId: Long) {
        viewModelScope.launch {
            fetchNetRequest(
                { api.praiseExcellentWork(ExcellentWorkPraise(topicId)) },
                { praisedTopicId.value = topicId },
                { }, errShowToast = false
            )
        }
    }

    fun queryGameList() {
        viewModelScope.launch {
            fetchNetRequest(
                { api.queryGameConfig() },
                {
                    gameFilter.value = it
                },
                { }, errShowToast = false
            )
        }
    }
}
