/*
 * Fetches user info for display, connecting apiService.queryUserInfo to userInfoLiveData with the
 * request state in userInfoResponse.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.UserGetInfo;

import javax.inject.Inject;

public class PersonalViewModel extends ViewModel {
    public MediatorLiveData<UserGetInfo> userInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> userInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    @Inject
    PersonalViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * This is the same API call PersonalInformationViewModel makes, but the result lands in this
     * object's own fields, so the two view models never share data.
     */
    public void queryUserInfo() {
        LiveDataUtil.connect(userInfoLiveData,
                apiService.queryUserInfo(),
                userInfoResponse);
    }
}
