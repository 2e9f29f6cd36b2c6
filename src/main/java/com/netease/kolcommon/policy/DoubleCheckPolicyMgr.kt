/*
 * Sends event and log reports to the server in the background through one shared ApiViewModel, so
 * each call returns at once and callers get no result back.
 */
package com.netease.kolcommon.policy

import androidx.lifecycle.viewModelScope
import com.netease.kolcommon.bean.CommunityRecommendRequestBean
import com.netease.kolcommon.bean.EventDataBean
import com.netease.kolcommon.bean.EventItemBean
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.ApiViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DoubleCheckPolicyMgr {

    /**
     * Created once, on first use of the object; its viewModelScope runs every request launched
     * here.
     */
    val viewModel = ApiViewModel()

    /**
     * All events are wrapped in one EventDataBean and sent as a single request; both callbacks are
     * empty, so the outcome is ignored.
     */
    fun triggerEvent(events: List<EventItemBean<*>>) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            fetchNetRequest({
                viewModel.api.triggerEvent(EventDataBean(events))
            }, {

            }, {

            }, false)
        }
    }

    fun triggerPhotosEvent() {
        // Sends a one-item list: name "photos", second value null.
        triggerEvent(listOf(EventItemBean("photos", null)))
    }

    fun logAppEvent(op: String, d: String) {
        viewModel.viewModelScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    viewModel.api.logAppEvent(op = op, d = d)
                }
            }.onFailure {
                it.printStackTrace()
            }

        }
    }

    fun logClickEvent(bean: CommunityRecommendRequestBean){
        viewModel.viewModelScope.launch {
            // A failure is caught and dropped without any logging.
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    viewModel.api.logClickEvent(bean)
                }
            }
        }
    }

}
