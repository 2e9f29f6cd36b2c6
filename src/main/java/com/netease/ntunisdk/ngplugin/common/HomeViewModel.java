/*
 * Holds the LiveData that a home screen observes: a version control value, a CS bean and a message
 * center bean as MediatorLiveData, which can merge other sources. Two separate MutableLiveData
 * fields carry API response states.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kol.vo.CSBean;
import com.netease.kol.vo.msgcenter.MsgCenterHomeBean;
import com.netease.kolcommon.bean.APIResponse;
import com.netease.kolcommon.bean.VersionControl;

public final class HomeViewModel extends BaseViewModel {
    public final MediatorLiveData<VersionControl> versionControlLiveData = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse.APIResponseState> responseStateLiveData = new MutableLiveData<>();
    public final MediatorLiveData<CSBean> csLiveData = new MediatorLiveData<>();
    public final MediatorLiveData<MsgCenterHomeBean> msgCenterLiveData = new MediatorLiveData<>();
    /**
     * Kept apart from responseStateLiveData, so the two requests' states can be observed
     * separately.
     */
    public final MutableLiveData<APIResponse.APIResponseState> secondaryResponseState = new MutableLiveData<>();
}
