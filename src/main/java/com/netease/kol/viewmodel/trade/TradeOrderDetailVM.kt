/*
 * Loads one trade order's detail for a task id on viewModelScope and publishes it through the
 * tradeOrderDetail LiveData for observers to read.
 */
package com.netease.kol.viewmodel.trade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.trade.TradeOrderDetailBean
import com.netease.kolcommon.ext.fetchNetRequest

import kotlinx.coroutines.launch

class TradeOrderDetailVM : BaseViewModel() {

    val tradeOrderDetail = MutableLiveData<TradeOrderDetailBean>()

    fun getTradeOrderDetail(taskId: Long?) {
        viewModelScope.launch {
            fetchNetRequest({
                api.getContributeTaskDetail(taskId)
            }, {
                // Each success replaces the previous detail; the third lambda given to
                // fetchNetRequest is empty, so this class does nothing on that path.
                tradeOrderDetail.value = it
            }, {
            }, false)
        }
    }
}
