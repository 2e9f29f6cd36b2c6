/*
 * Loads home-screen data over the network and publishes each result to LiveData. Each query
 * launches a coroutine in viewModelScope and passes fetchNetRequest a request lambda, a success
 * handler and a failure handler. On success the handler fills the data LiveData, and on failure it
 * posts the error code to the matching error LiveData. queryGreyMode also copies server switches
 * into the shared DensityUtil and FeedState objects, which keep their old values until that
 * response arrives.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.BannerInfo
import com.netease.kol.vo.HomeActivityListBean
import com.netease.kol.vo.RecommendBannerBean
import com.netease.kol.vo.TaskDetailListRequestBean
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.DensityUtil
import com.netease.ntunisdk.ngplugin.common.FeedState
import kotlinx.coroutines.launch

class HomeActivityVM : BaseViewModel() {
    val activityList = MutableLiveData<HomeActivityListBean>()
    /**
     * Plain flag, not observed. It is set inside the request lambda and cleared in both handlers,
     * so a failed request does not block later calls.
     */
    var activityListLoading = false
    val activityErrorCode = MutableLiveData<Long>()
    val recommendBannerList = MutableLiveData<List<RecommendBannerBean>>()
    val recommendErrorCode = MutableLiveData<Long>()
    val bannerList = MutableLiveData<List<BannerInfo>>()
    val bannerErrorCode = MutableLiveData<Long>()
    val backgroundSwitch = MutableLiveData<String>()

    fun queryGreyMode() {
        viewModelScope.launch {
            // The failure handler is empty, so a failed switch query leaves backgroundSwitch and
            // the shared switches unchanged.
            fetchNetRequest({
                api.getBusSwitch()
            }, {
                backgroundSwitch.value = it.backgroundSwitch
                DensityUtil.mallJumpUrl = it.mallJumpUrl
                DensityUtil.dyOauthJumpUrl = it.dyOauthJumpUrl
                // A switch is on only for the exact string "1"; "0", null or any other value gives
                // false.
                FeedState.starGroupSwitch = it.starGroupSwitch == "1"
                FeedState.starGroupBaseDataSwitch = it.starGroupBaseDataSwitch == "1"
                FeedState.starGroupTotalIncomeSwitch = it.starGroupTotalIncomeSwitch == "1"
                FeedState.androidTaskButtonSwitch = it.androidTaskButtonSwitch == "1"
                FeedState.submitShowHomeLinkSwitch = it.submitShowHomeLinkSwitch == "1"
                FeedState.douyinBulletinSwitch = it.douyinBulletinSwitch == "1"
                // A null limit falls back to 20, and a null riskUrl below becomes an empty string.
                FeedState.pageSize = it.uploadWorksDataScreenLimitNum ?: 20
                FeedState.label = it.riskUrl ?: ""
            }, {}, false)
        }
    }

    fun queryActivityList(queryBean: TaskDetailListRequestBean) {
        // skip while a previous request is still running
        if (activityListLoading) {
            return
        }
        viewModelScope.launch {
            fetchNetRequest({
                activityListLoading = true
                api.queryTaskDetailList(queryBean)
            }, {
                activityListLoading = false
                activityList.value = it
            }, {
                activityListLoading = false
                activityErrorCode.value = it.errorCode
            }, false)
        }
    }

    /*
     * 查询banner
     */
    fun queryBannerInfo() {
        viewModelScope.launch {
            fetchNetRequest({
                api.queryTaskBanners(0)
            }, {
                bannerList.value = it
            }, {
                // On failure bannerList keeps its last value, so observers must watch
                // bannerErrorCode to notice the error.
                bannerErrorCode.value = it.errorCode
            }, false)
        }
    }
}
