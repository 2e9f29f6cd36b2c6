/*
 * Fetches report reasons and submits comment reports through api, posting each result to LiveData
 * that observers read; both requests run in viewModelScope, so they end when the view model is
 * cleared.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.CommentReportReason
import com.netease.kol.vo.RequestReasonBean
import com.netease.kol.vo.SubmitReportBean
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class CommentReportVM : BaseViewModel() {
    val reportReasons = MutableLiveData<List<CommentReportReason>>()
    val submitResult = MutableLiveData<Int>()

    fun queryReportReasons(subType: Int) {
        viewModelScope.launch {
            fetchNetRequest({
                // Sub-types 17, 18 and 19 all request reason type 1; any other value, such as 5,
                // sends 0.
                val type = if (subType == 17 || subType == 18 || subType == 19) 1 else 0
                api.getReportType(RequestReasonBean(type))
            }, {
                // Only this callback writes reportReasons; the empty third callback leaves the
                // earlier list in place.
                reportReasons.value = it
            }, {
            }, false)
        }
    }

    fun submitReport(reportBean: SubmitReportBean) {
        viewModelScope.launch {
            fetchNetRequest({ api.addReport(reportBean) }, {
                // Each Int from addReport is posted here, so observers see every submission's
                // result.
                submitResult.value = it
            }, {
            }, false)
        }
    }
}
