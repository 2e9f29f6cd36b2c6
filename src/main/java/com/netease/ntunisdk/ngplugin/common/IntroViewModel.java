package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kol.vo.IntroductionMaterialResponse;
import com.netease.kol.vo.MaterialBannerBean;
import com.netease.kolcommon.bean.APIResponse;

import java.util.List;

/**
 * Material tab's banner config and recommended material list, each with the state of its last request (written from CreationMaterialFragment).
 */
public final class IntroViewModel extends BaseViewModel {

    public final MediatorLiveData<MaterialBannerBean> introData = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse.APIResponseState> introDataState = new MutableLiveData<>();
    public final MediatorLiveData<List<IntroductionMaterialResponse>> introList = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse.APIResponseState> introListState = new MutableLiveData<>();
}
