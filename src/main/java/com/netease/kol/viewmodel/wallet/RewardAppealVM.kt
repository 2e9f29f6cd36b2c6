/*
 * Loads reward appeal records page by page, and the appeal details for one reward entry,
 * publishing each success to its own LiveData. Only record-list failures reach errorLiveData, and
 * neither request shows a toast.
 */
package com.netease.kol.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.wallet.RewardAppealDetailBean
import com.netease.kol.vo.wallet.RewardAppealRecordBean
import com.netease.kolcommon.bean.BaseListBean
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class RewardAppealVM : BaseViewModel() {

    val recordListLiveData = MutableLiveData<BaseListBean<RewardAppealRecordBean>>()
    val errorLiveData = MutableLiveData<NetFailResponse>()
    val detailListLiveData = MutableLiveData<List<RewardAppealDetailBean>>()

    fun loadRecordDetail(rewardDetailId: String) {
        viewModelScope.launch {
            fetchNetRequest(
                block = {
                    api.listRewardDetailAppealDetail(rewardDetailId)
                },
                onSuccess = { detailListLiveData.value = it },
                onFail = { },
                errShowToast = false
            )
        }
    }

    fun loadRecordList(pageIndex: Int) {
        viewModelScope.launch {
            fetchNetRequest(
                block = {
                    api.pageRewardDetailAppealRecord(pageNum = pageIndex, pageSize = 25)
                },
                onSuccess = { recordListLiveData.value = it },
                onFail = { errorLiveData.value = it },
                errShowToast = false
            )
        }
    }

}
