package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kol.vo.UserGetInfo;
import com.netease.kolcommon.bean.APIResponse;

/**
 * View model of the avatar screen: the user info it shows, and the result and state of the
 * avatar update (requestScope holds the update result, updateResult its request state).
 */
public final class PortraitViewModel extends BaseViewModel {
    public final MediatorLiveData<UserGetInfo> userInfo = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse.APIResponseState> userInfoState = new MutableLiveData<>();
    public final MediatorLiveData<Integer> requestScope = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse.APIResponseState> updateResult = new MutableLiveData<>();

    public void queryUserInfo() {
        ApiResponseSourceHelper.addResponseSource(userInfo, getOldApi().getUserInfo(), userInfoState);
    }
}
