/*
 * Requests information about works for a given ExcellentWorkRequest and exposes the
 * ExcellentWorkResponse plus the request state through two public LiveData fields that a screen
 * observes.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.ExcellentWorkRequest;
import com.netease.kol.vo.ExcellentWorkResponse;

import javax.inject.Inject;

/**
 *
 * 请求作品信息
 */
public class ExcellentWorkInfoViewModel extends ViewModel {
    private APIService apiService;

    @Inject
    ExcellentWorkInfoViewModel(APIService apiService) {
        this.apiService = apiService;
    }
    /**
     * The request is passed unchanged to apiService.queryExcellentWorkInfo. Results from every
     * call, whatever the request, land in the same two fields.
     */
    public void queryExcellentWorkInfo(ExcellentWorkRequest request) {
        LiveDataUtil.connect(excellentWorkInfoLiveData, apiService.queryExcellentWorkInfo(request), excellentWorkInfoResponse);
    }
    /**
     * Holds one ExcellentWorkResponse at a time; set up before the constructor body runs.
     */
    public MediatorLiveData<ExcellentWorkResponse> excellentWorkInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> excellentWorkInfoResponse = new MutableLiveData<>();
}
