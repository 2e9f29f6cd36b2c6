/*
 * Pairs a MediatorLiveData for the material response, which takes request sources through
 * addSource, with a MutableLiveData that callers set to the request state.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kol.vo.WritingMaterialResponse;
import com.netease.kolcommon.bean.APIResponse;

/**
 * Material page data of a CreatorFragment tab and its request state.
 */
public final class WritingMaterialViewModel extends BaseViewModel {
    /**
     * Final, so this one instance lasts as long as the view model and stays the same across
     * configuration changes; observers re-attach to it rather than to a new object.
     */
    public final MediatorLiveData<WritingMaterialResponse> materialLiveData = new MediatorLiveData<>();

    public final MutableLiveData<APIResponse.APIResponseState> loadState = new MutableLiveData<>();
}
