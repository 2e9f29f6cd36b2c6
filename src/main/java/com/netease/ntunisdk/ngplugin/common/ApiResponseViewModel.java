/*
 * Holds two LiveData fields for a view model: a mediated integer count and the latest API response
 * state, each readable and settable by observers.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kolcommon.bean.APIResponse;

public final class ApiResponseViewModel extends BaseViewModel {
    public final MediatorLiveData<Integer> resultCountLiveData = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse.APIResponseState> responseStateLiveData = new MutableLiveData<>();
}
