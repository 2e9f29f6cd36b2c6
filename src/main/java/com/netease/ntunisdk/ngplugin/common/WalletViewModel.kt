package com.netease.ntunisdk.ngplugin.common

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.MyWalletData
import com.netease.kolcommon.bean.APIResponse

// View model of the income center's wallet card: the wallet data and the state of its request (the screen adds the request as their source).
class WalletViewModel : BaseViewModel() {
    val myWalletData = MediatorLiveData<MyWalletData>()
    val requestStatus = MutableLiveData<APIResponse.APIResponseState>()
    val balanceData = MutableLiveData<java.math.BigDecimal>()
    val moneyRecordData = MediatorLiveData<com.netease.kol.vo.CSBean>()
}
