/*
 * Holds LiveData for the user's details and unread count, each paired with a MutableLiveData that
 * carries its API request state.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kol.vo.UserGetInfo;
import com.netease.kolcommon.bean.APIResponse;

/**
 * 个人信息ViewModel
 */
public final class UserInfoViewModel extends BaseViewModel {

    // 用户详细信息
    public final MediatorLiveData<UserGetInfo> userInfoLiveData = new MediatorLiveData<>();

    // 用户详细信息网络请求状态
    public final MutableLiveData<APIResponse.APIResponseState> userInfoStateLiveData = new MutableLiveData<>();

    /**
     * This is a MediatorLiveData, so other LiveData sources can be added to feed the unread count.
     */
    public final MediatorLiveData<Integer> unreadCountLiveData = new MediatorLiveData<>();

    public final MutableLiveData<APIResponse.APIResponseState> unreadCountStateLiveData = new MutableLiveData<>();

}
