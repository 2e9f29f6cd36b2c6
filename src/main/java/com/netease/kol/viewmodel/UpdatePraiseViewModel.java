/*
 * Sends a like-state update and exposes the outcome through two public LiveData fields.
 * updatePraiseInfo passes a PraiseParams object to APIService.updatePraise and hands that call to
 * LiveDataUtil.connect. The state field is named userInfoResponse even though it tracks the praise
 * request.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.PraiseParams;

import javax.inject.Inject;

/**
 * 【更新点赞状态】
 */
public class UpdatePraiseViewModel extends ViewModel {
    /**
     * Its payload is typed Integer, and the same instance is reused for every updatePraiseInfo
     * call.
     */
    public MediatorLiveData<Integer> praiseInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> userInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    /**
     * 给apiService赋值到本ViewModel
     */
    @Inject
    UpdatePraiseViewModel(APIService apiService) {
        // Package-private, so construction outside this package goes through injection or the
        // generated factory.
        this.apiService = apiService;
    }

    /**
     * 更新数据（更新点赞状态）
     */
    public void updatePraiseInfo(PraiseParams params) {
        // Unlike the label and partner ViewModels, this takes a typed PraiseParams rather than a
        // raw RequestBody.
        LiveDataUtil.connect(praiseInfoLiveData, apiService.updatePraise(params), userInfoResponse);
    }
}
