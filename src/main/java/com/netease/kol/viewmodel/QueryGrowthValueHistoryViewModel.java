/*
 * Passes a caller-built OkHttp RequestBody to apiService.queryGrowthValueHistory and publishes the
 * GrowthRecordResponse in growthInfoLiveData, with the request state in growthInfoResponse.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.GrowthRecordResponse;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class QueryGrowthValueHistoryViewModel extends ViewModel {
    public MediatorLiveData<GrowthRecordResponse> growthInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> growthInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    @Inject
    QueryGrowthValueHistoryViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * The body is sent as given, without inspection. Each call rewires the same two LiveData
     * fields, so observers keep the same objects.
     */
    public void queryGrowthInfo(RequestBody bodyParams) {
        LiveDataUtil.connect(growthInfoLiveData,
                apiService.queryGrowthValueHistory(bodyParams),
                growthInfoResponse);
    }
}
