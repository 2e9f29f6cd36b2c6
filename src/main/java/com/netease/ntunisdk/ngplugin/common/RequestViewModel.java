package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kolcommon.bean.APIResponse;

/**
 * Exposes elapsed seconds and the API response state as LiveData. The class has no logic of its
 * own.
 */
public final class RequestViewModel extends BaseViewModel {
    public final MediatorLiveData<Long> elapsedSeconds = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse.APIResponseState> responseState = new MutableLiveData<>();
}
