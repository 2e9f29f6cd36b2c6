/*
 * Saves user feedback and exposes the outcome through two public LiveData fields. userAdviceSave
 * passes a UserAdviceRequest to the APIService method of the same name and hands that call to
 * LiveDataUtil.connect.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.UserAdviceRequest;

import javax.inject.Inject;

/**
 * 【意见反馈】相关接口：用户意见保存接口
 */
public class UserAdviceViewModel extends ViewModel {
    /**
     * Typed Long rather than the Integer used by the other update ViewModels, which matches the
     * payload type of userAdviceSave's call. The same instance is passed on every save.
     */
    public MediatorLiveData<Long> userAdviceInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> userAdviceInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    /**
     * 给apiService赋值到本ViewModel
     */
    @Inject
    UserAdviceViewModel(APIService apiService) {
        // Package-private, so code outside this package gets instances through injection or
        // UserAdviceViewModel_Factory.
        this.apiService = apiService;
    }

    /**
     * 保存用户意见
     */
    public void userAdviceSave(UserAdviceRequest params) {
        // The request object is forwarded unchanged, and each invocation issues a new call.
        LiveDataUtil.connect(userAdviceInfoLiveData, apiService.userAdviceSave(params), userAdviceInfoResponse);
    }
}
