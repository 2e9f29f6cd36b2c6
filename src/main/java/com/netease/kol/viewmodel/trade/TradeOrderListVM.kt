/*
 * Fetches one page of trade orders filtered by status and publishes it through tradeOrderList, on
 * viewModelScope so the request is cancelled when the ViewModel is cleared.
 */
package com.netease.kol.viewmodel.trade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.trade.TradeOrderListBean
import com.netease.kolcommon.ext.fetchNetRequest

import kotlinx.coroutines.launch

class TradeOrderListVM : BaseViewModel() {

    val tradeOrderList = MutableLiveData<TradeOrderListBean>()


    fun getTradeOrderList(status: Int, page: Int) {
        viewModelScope.launch {
            fetchNetRequest({
                // 20 items per page
                api.queryContributeTaskPages(status, page, 20)
            }, {
                // Each call overwrites the value with only the newest page, so earlier pages are
                // not kept here.
                tradeOrderList.value = it
            }, {
            }, false)

        }
    }

}
