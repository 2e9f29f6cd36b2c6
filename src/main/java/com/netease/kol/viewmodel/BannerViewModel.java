/*
 * Loads banner entries and exposes them as a list of BannerInfo, plus the request's
 * APIResponseState, through two public LiveData fields. queryBannerInfo connects the APIService
 * call to both fields with LiveDataUtil.connect, and the service is supplied by injection.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.BannerInfo;

import java.util.List;

import javax.inject.Inject;

public class BannerViewModel extends ViewModel {

    public MediatorLiveData<List<BannerInfo>> bannerInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> bannerInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    @Inject
    BannerViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Takes no parameters, and each call issues a fresh APIService.queryBannerInfo request routed
     * into the same two fields.
     */
    public void queryBannerInfo() {
        LiveDataUtil.connect(bannerInfoLiveData,
                apiService.queryBannerInfo(), bannerInfoResponse);

    }
}
