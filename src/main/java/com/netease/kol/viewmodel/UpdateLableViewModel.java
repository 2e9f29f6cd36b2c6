/*
 * Sends an edited label to the server and exposes the outcome through two public LiveData fields.
 * updateLableInfo passes the request body to APIService.updateLable and hands that call, together
 * with both fields, to LiveDataUtil.connect. One field is typed for an Integer payload and the
 * other for APIResponse states.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 【编辑标签】
 */
public class UpdateLableViewModel extends ViewModel {
    /**
     * Created once per ViewModel, and the same instance is passed on every updateLableInfo call,
     * so UI code can observe it once.
     */
    public MediatorLiveData<Integer> lableInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> lableInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    /**
     * 给apiService赋值到本ViewModel
     */
    @Inject
    UpdateLableViewModel(APIService apiService) {
        // The constructor is package-private, so code outside this package gets instances through
        // injection or the generated factory.
        this.apiService = apiService;
    }

    /**
     * 更新数据（编辑标签）
     * @param params 标签信息
     */
    public void updateLableInfo(RequestBody params) {
        // params is forwarded unchanged, so the caller must build the RequestBody.
        LiveDataUtil.connect(lableInfoLiveData, apiService.updateLable(params), lableInfoResponse);
    }
}
