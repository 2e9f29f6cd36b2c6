/*
 * Four LiveData holders and no logic: two MediatorLiveData that callers can feed by adding
 * sources, and two MutableLiveData that callers set directly with request states.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.MyAccount
import com.netease.kolcommon.bean.APIResponse

/**
 * 钱包提现：收款账户查询结果与提现申请结果，各带一个请求状态
 */
class WithdrawViewModel : BaseViewModel() {
    @JvmField
    val accountData = MediatorLiveData<MyAccount>()

    @JvmField
    val accountError = MutableLiveData<APIResponse.APIResponseState>()

    @JvmField
    val statusData = MediatorLiveData<Int>()

    @JvmField
    val withdrawData = MutableLiveData<APIResponse.APIResponseState>()
}
