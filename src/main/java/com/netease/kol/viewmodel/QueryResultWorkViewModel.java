/*
 * Passes a caller-built OkHttp RequestBody to apiService.queryResultWorkList and exposes the
 * QueryResultWorkResponseList in resultWorkInfoLiveData, with the request state in
 * resultWorkInfoResponse.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.QueryResultWorkResponseList;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class QueryResultWorkViewModel extends ViewModel {
    public MediatorLiveData<QueryResultWorkResponseList> resultWorkInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> resultWorkInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    @Inject
    QueryResultWorkViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * The body is forwarded unchanged, with its content decided by the caller. Repeated calls
     * reuse the same two LiveData fields rather than creating new ones.
     */
    public void queryResultWorkInfo(RequestBody bodyParams) {
        LiveDataUtil.connect(resultWorkInfoLiveData,
                apiService.queryResultWorkList(bodyParams),
                resultWorkInfoResponse);
    }
}
