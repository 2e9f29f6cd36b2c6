/*
 * Sends a clear request for a single dotId through APIService.clearDotList. It exposes the Integer
 * result and the request's APIResponseState as two public LiveData fields, wired together with
 * LiveDataUtil.connect.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;

import javax.inject.Inject;

public class ClearDotListViewModel extends ViewModel {

    public MediatorLiveData<Integer> clearDotListInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> clearDotListInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    @Inject
    ClearDotListViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * dotId is forwarded unchanged, and observers of the two public fields receive the outcome
     * through LiveDataUtil.connect.
     */
    public void clearDotListInfo(int dotId) {
        LiveDataUtil.connect(clearDotListInfoLiveData,
                apiService.clearDotList(dotId), clearDotListInfoResponse);
    }
}
