/*
 * Fetches the data for a newcomer-exclusive activity screen and exposes each result through its
 * own LiveData field for observers. Every load method launches a coroutine in viewModelScope, so
 * its request stops when the view model is cleared. Each one hands fetchNetRequest a request block
 * plus success and failure callbacks, with error toasts turned off. The two paged lists request 25
 * items per page and report failures through netFailure, while banner and income failures publish
 * nothing. The calls are independent and need no particular order.
 */
package com.netease.kol.viewmodel.task

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.task.EstimatedIncomeBean
import com.netease.kol.vo.task.NewAuthorTaskBanner
import com.netease.kol.vo.task.NewAuthorTaskBean
import com.netease.kol.vo.task.NewAuthorTaskWorkBean
import com.netease.kolcommon.bean.BaseListBean
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

/**
 * @description: 新人专享活动VM
 */
class NewAuthorTaskVM : BaseViewModel() {

    /**
     * banner
     */
    val bannerList = MutableLiveData<List<NewAuthorTaskBanner>>()

    /**
     * 活动列表
     */
    val newAuthorTaskList = MutableLiveData<BaseListBean<NewAuthorTaskBean>>()

    /**
     * 活动作品列表
     */
    val newAuthorTaskWorkList = MutableLiveData<BaseListBean<NewAuthorTaskWorkBean>>()

    /**
     * 预计收益
     */
    val estimatedIncome = MutableLiveData<EstimatedIncomeBean>()

    /**
     * Both paged list loads write here, so an observer cannot tell from the value alone which list
     * failed.
     */
    val netFailure = MutableLiveData<NetFailResponse>()

    /**
     *  加载活动的作品列表
     */
    fun loadNewAuthorTaskWorkList(page: Int, newAuthorTaskId: Long?, sourceTaskId: Long?) {
        viewModelScope.launch {
            // Each page result replaces the previous value rather than appending to it, so any
            // accumulation across pages, such as page 2 following the first 25 works, must happen
            // in the observer.
            fetchNetRequest(
                block = {
                    api.queryNewAuthorTaskReportList(
                        newAuthorTaskId,
                        sourceTaskId,
                        page,
                        25
                    )
                },
                onSuccess = {
                    newAuthorTaskWorkList.value = it
                },
                onFail = {
                    netFailure.value = it
                },
                errShowToast = false
            )
        }
    }

    /**
     *  加载新人专享活动列表
     */
    fun loadNewAuthorTaskList(page: Int, taskId: Long?) {
        viewModelScope.launch {
            fetchNetRequest(
                block = {
                    api.queryNewAuthorActivityList(
                        taskId,
                        page,
                        25
                    )
                },
                onSuccess = {
                    newAuthorTaskList.value = it
                },
                onFail = {
                    netFailure.value = it
                },
                errShowToast = false
            )
        }
    }

    /**
     *  查询预计收益
     */
    fun checkEstimatedIncome(taskId: Long?) {
        viewModelScope.launch {
            // A failed income request leaves estimatedIncome unchanged, so observers keep the last
            // value they received.
            fetchNetRequest(
                block = {
                    api.getNewAuthorTaskIncome(taskId)
                }, onSuccess = {
                    estimatedIncome.value = it
                }, onFail = {

                }, errShowToast = false
            )
        }
    }

    /**
     *  获取Banner列表
     */
    fun loadBannerList(){
        viewModelScope.launch {
            // Unlike the direct value setters above, postValue may be called from any thread and
            // delivers the list later on the main thread.
            fetchNetRequest(
                block = {
                    api.queryNewAuthorBanners()
                }, onSuccess = {
                    bannerList.postValue(it)
                }, onFail = {

                }, errShowToast = false
            )
        }
    }
}
