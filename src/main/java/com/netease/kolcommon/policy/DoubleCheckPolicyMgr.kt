package com.netease.kolcommon.policy

import androidx.lifecycle.viewModelScope
import com.netease.kolcommon.bean.CommunityRecommendRequestBean
import com.netease.kolcommon.bean.EventDataBean
import com.netease.kolcommon.bean.EventItemBean
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.ApiViewModel
import com.netease.ntunisdk.ngplugin.common.kl0
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DoubleCheckPolicyMgr {

    val viewModel = ApiViewModel()

    fun triggerEvent(events: List<EventItemBean<*>>) {
        // Fire-and-forget: both result callbacks are empty and no loading indicator is shown, so
        // callers never learn the outcome.
        viewModel.viewModelScope.launch(kl0.oooOoo) {
            fetchNetRequest({
                viewModel.api.triggerEvent(EventDataBean(events))
            }, {

            }, {

            }, showLoading = false)
        }
    }

    fun triggerPhotosEvent() {
        triggerEvent(listOf(EventItemBean("photos", null)))
    }

    fun logAppEvent(op: String, d: String) {
        viewModel.viewModelScope.launch {
            kotlin.runCatching {
                // runCatching keeps a failed log call from propagating out of the launched
                // coroutine; the error is only printed.
                withContext(kl0.oooOoo) {
                    viewModel.api.logAppEvent(op = op, d = d)
                }
            }.onFailure {
                it.printStackTrace()
            }

        }
    }

    fun logClickEvent(bean: CommunityRecommendRequestBean){
        viewModel.viewModelScope.launch {
            kotlin.runCatching {
                // Unlike logAppEvent, failures here are dropped without any output.
                withContext(kl0.oooOoo) {
                    viewModel.api.logClickEvent(bean)
                }
            }
        }
    }

}
