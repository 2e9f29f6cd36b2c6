package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kolcommon.bean.APIResponse;

/**
 * View model of the feedback screen: requestScope holds the id of the saved feedback, resultData
 * the request state.
 */
public final class FeedbackViewModel extends BaseViewModel {
    public final MediatorLiveData<Long> requestScope = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse.APIResponseState> resultData = new MutableLiveData<>();
}
