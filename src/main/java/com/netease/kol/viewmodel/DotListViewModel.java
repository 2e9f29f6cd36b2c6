/*
 * Loads a list of integers from the API's dot-list query and exposes it through a public LiveData,
 * with a second LiveData for the request state; a screen observes both and starts the load with
 * queryDotListInfo.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;

import java.util.List;

import javax.inject.Inject;

public class DotListViewModel extends ViewModel {
    private APIService apiService;

    @Inject
    DotListViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Calls apiService.queryDotList() again on every call, so each call issues a new query into
     * the same two fields.
     */
    public void queryDotListInfo() {
        LiveDataUtil.connect(dotListInfoLiveData, apiService.queryDotList(), dotListInfoResponse);
    }

    /**
     * Field initializers run before the constructor body, so both fields are set by the time any
     * query method can be called.
     */
    public MediatorLiveData<List<Integer>> dotListInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> dotListInfoResponse = new MutableLiveData<>();
}
