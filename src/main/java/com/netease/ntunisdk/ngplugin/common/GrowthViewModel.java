package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kol.vo.GrowthRecordResponse;
import com.netease.kolcommon.bean.APIResponse;

/**
 * Growth record page data for LevelNoteActivity: the records and the state of the request that
 * loads them; the activity connects the request and observes the fields.
 */
public final class GrowthViewModel extends BaseViewModel {
    public final MediatorLiveData<GrowthRecordResponse> liveData = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse.APIResponseState> responseStateLiveData = new MutableLiveData<>();
}
