/*
 * Backs the square and home lists with three requests that write through LiveDataUtil.connect.
 * querySquareInfo and getHomeList both fill taskInfoLiveData with a SquareInfo, while queryHotTask
 * fills hotData with a list. getHomeList reports its state into hotResponse, alongside
 * queryHotTask, while querySquareInfo alone uses userInfoResponse.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.SquareInfo;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SquareViewModel extends ViewModel {

    public MediatorLiveData<SquareInfo> taskInfoLiveData = new MediatorLiveData<>();
    /**
     * State holder used only by querySquareInfo.
     */
    public MutableLiveData<APIResponse.APIResponseState> userInfoResponse = new MutableLiveData<>();

    public MediatorLiveData<List<SquareInfo.SquareData>> hotData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> hotResponse = new MutableLiveData<>();


    private APIService apiService;

    @Inject
    SquareViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    public void querySquareInfo(RequestBody body) {
        LiveDataUtil.connect(taskInfoLiveData, apiService.querySquareInfo(body), userInfoResponse);
    }

    public void queryHotTask() {
        LiveDataUtil.connect(hotData, apiService.queryHotList(), hotResponse);
    }

    /**
     * Shares taskInfoLiveData with querySquareInfo, so observers of that field receive results
     * from both calls.
     */
    public void getHomeList(RequestBody body) {
        LiveDataUtil.connect(taskInfoLiveData, apiService.getHomeList(body), hotResponse);
    }
}
