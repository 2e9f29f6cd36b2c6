/*
 * Fetches the details of a user's works and exposes them through two public LiveData fields.
 * queryUserWorksDetail passes a RequestBody to APIService.queryUserWorks and hands that call to
 * LiveDataUtil.connect, with one field typed for UserWorksResponse and the other for APIResponse
 * states.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.UserWorksResponse;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 【用户作品详情】相关接口：用户作品详情
 */
public class UserWorksViewModel extends ViewModel {
    /**
     * Holds the UserWorksResponse payload. The same instance is reused for every query, so
     * observers keep one subscription across repeated lookups.
     */
    public MediatorLiveData<UserWorksResponse> userWorksInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> userWorksInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    /**
     * 给apiService赋值到本ViewModel
     */
    @Inject
    UserWorksViewModel(APIService apiService) {
        // Package-private, so outside this package construction goes through injection or the
        // generated factory.
        this.apiService = apiService;
    }

    /**
     * 查询数据
     */
    public void queryUserWorksDetail(RequestBody params) {
        // The method is named queryUserWorksDetail, but the service call it makes is
        // queryUserWorks. The caller must build the RequestBody.
        LiveDataUtil.connect(userWorksInfoLiveData, apiService.queryUserWorks(params), userWorksInfoResponse);
    }
}
