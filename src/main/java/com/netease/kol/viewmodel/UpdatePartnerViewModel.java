/*
 * Submits a change of cooperation method and exposes the result through two public LiveData
 * fields. updatePartnerInfo passes the body to APIService.saveOrUpdatePartner and gives that call,
 * with partnerInfoLiveData for the Integer payload and partnerInfoResponse for request states, to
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

import okhttp3.RequestBody;

/**
 * 【修改合作方式】
 */
public class UpdatePartnerViewModel extends ViewModel {
    /**
     * This single instance is passed on every call, so observers attached once stay attached
     * across repeated submissions.
     */
    public MediatorLiveData<Integer> partnerInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> partnerInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    /**
     * 给apiService赋值到本ViewModel
     */
    @Inject
    UpdatePartnerViewModel(APIService apiService) {
        // Package-private, so instances outside this package come from injection or
        // UpdatePartnerViewModel_Factory.
        this.apiService = apiService;
    }

    /**
     * 更新数据（修改合作方式）
     *
     * @param params 修改合作方式的参数
     */
    public void updatePartnerInfo(RequestBody params) {
        // The caller builds the RequestBody; it is forwarded as is.
        LiveDataUtil.connect(partnerInfoLiveData, apiService.saveOrUpdatePartner(params), partnerInfoResponse);
    }
}
