/*
 * Sends a user agreement update to the server and exposes the result through two public LiveData
 * fields. updateUserAgreementInfo passes an UpdateUserAgreement object to
 * APIService.updateUserAgressment and gives that call, with the Integer payload field and the
 * APIResponse state field, to LiveDataUtil.connect.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.UpdateUserAgreement;

import javax.inject.Inject;

/**
 【更新用户协议】
 */
public class UpdateUserAgreementViewModel extends ViewModel {
    /**
     * Created once per ViewModel and reused across calls, so a single observer registration covers
     * every update.
     */
    public MediatorLiveData<Integer> updateUserAgreementInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> updateUserAgreementInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    /**
     * 给apiService赋值到本ViewModel
     */
    @Inject
    UpdateUserAgreementViewModel(APIService apiService) {
        // Package-private, so instances outside this package come from injection or the matching
        // factory.
        this.apiService = apiService;
    }

    /**
     * 更新数据
     */
    public void updateUserAgreementInfo(UpdateUserAgreement params) {
        // The service method name is spelled as the APIService declares it.
        LiveDataUtil.connect(updateUserAgreementInfoLiveData, apiService.updateUserAgressment(params), updateUserAgreementInfoResponse);
    }
}
