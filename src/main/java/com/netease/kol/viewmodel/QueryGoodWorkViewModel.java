/*
 * Passes a caller-built OkHttp RequestBody to apiService.queryGoodWork and exposes the
 * QueryGoodWorkReponseList result in goodWorkInfoLiveData, with the request state in
 * goodWorkInfoResponse.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.QueryGoodWorkReponseList;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class QueryGoodWorkViewModel extends ViewModel {
    public MediatorLiveData<QueryGoodWorkReponseList> goodWorkInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> goodWorkInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    @Inject
    QueryGoodWorkViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * The body is forwarded exactly as built by the caller. Each call reconnects the same two
     * fields rather than replacing them.
     */
    public void queryGoodWorkDetail(RequestBody bodyParams) {
        LiveDataUtil.connect(goodWorkInfoLiveData,
                apiService.queryGoodWork(bodyParams),
                goodWorkInfoResponse);
    }
}
