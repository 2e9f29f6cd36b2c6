/*
 * View model that exposes an account-record response and the state of its request as LiveData for
 * observers to watch; it holds no logic of its own to fill either one.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kol.vo.MyAccountRecordResponse;
import com.netease.kolcommon.bean.APIResponse;

public final class AccountRecordViewModel extends BaseViewModel {
    public final MediatorLiveData<MyAccountRecordResponse> accountRecords = new MediatorLiveData<>();

    public final MutableLiveData<APIResponse.APIResponseState> responseState = new MutableLiveData<>();
}
