/*
 * Passes a caller-built OkHttp RequestBody to apiService.queryCreditHistory and exposes the
 * QueryCreditHistoryResponse through creditHistoryLiveData, with the request state in
 * creditHistoryResponse.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.QueryCreditHistoryResponse;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class QueryCreditHistoryViewModel extends ViewModel {

    public MediatorLiveData<QueryCreditHistoryResponse> creditHistoryLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> creditHistoryResponse = new MutableLiveData<>();
    private APIService apiService;

    @Inject
    QueryCreditHistoryViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * The body's content and media type are fixed by the caller, and nothing here inspects them.
     * Repeated calls reuse the same two LiveData fields.
     */
    public void queryCreditHistory(RequestBody bodyParams) {
        LiveDataUtil.connect(creditHistoryLiveData,
                apiService.queryCreditHistory(bodyParams),
                creditHistoryResponse);
    }
}
