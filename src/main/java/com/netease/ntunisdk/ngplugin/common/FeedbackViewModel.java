package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kolcommon.bean.APIResponse;

/**
 * The feedback page's request: its scope and the API response state as LiveData. The class has no
 * logic of its own.
 */
public final class FeedbackViewModel extends BaseViewModel {
    public final MediatorLiveData<Long> requestScope = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse.APIResponseState> resultData = new MutableLiveData<>();
}
