/*
 * Reads and updates the current user's profile through the API service. Each operation has its own
 * pair of data and state LiveData, so the two can be observed independently.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.UserGetInfo;
import com.netease.kol.vo.UserSendInfo;

import javax.inject.Inject;

public class PersonalInformationViewModel extends ViewModel {

    public MediatorLiveData<UserGetInfo> userInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> userInfoResponse = new MutableLiveData<>();
    /**
     * Holds the Integer that the update call yields. An update never touches userInfoLiveData, so
     * the displayed profile changes only after queryUserInfo runs again.
     */
    public MediatorLiveData<Integer> updateUserInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> updateUserInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    @Inject
    PersonalInformationViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    public void queryUserInfo() {
        LiveDataUtil.connect(userInfoLiveData,
                apiService.queryUserInfo(),
                userInfoResponse);
    }

    /**
     * The UserSendInfo is forwarded unchanged; nothing here checks or fills its fields.
     */
    public void updateUserInfo(UserSendInfo userSendInfo) {
        LiveDataUtil.connect(updateUserInfoLiveData,
                apiService.updateUserInfo(userSendInfo),
                updateUserInfoResponse);

    }
}
