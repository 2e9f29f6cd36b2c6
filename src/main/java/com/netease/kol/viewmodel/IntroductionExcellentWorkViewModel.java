/*
 * Requests one page of the excellent-work introduction, chosen by a PageInfo, and exposes the
 * IntroductionExcellentWorkInfo plus the request state through two public LiveData fields that a
 * screen observes.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.IntroductionExcellentWorkInfo;
import com.netease.kol.vo.PageInfo;

import javax.inject.Inject;

/**
 *
 * 请求作品介绍
 */
public class IntroductionExcellentWorkViewModel extends ViewModel {
    private APIService apiService;

    @Inject
    IntroductionExcellentWorkViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * The PageInfo is passed unchanged to apiService.queryIntroductionExcellentWork. Every page is
     * wired into the same two fields, so a screen that shows several pages must keep earlier ones
     * itself.
     */
    public void queryIntroductionExcellentWork(PageInfo pageInfo) {
        LiveDataUtil.connect(introductionExcellentWorkInfoLiveData, apiService.queryIntroductionExcellentWork(pageInfo), introductionExcellentWorkInfoResponse);
    }

    /**
     * Holds one IntroductionExcellentWorkInfo at a time; set before the constructor body runs.
     */
    public MediatorLiveData<IntroductionExcellentWorkInfo> introductionExcellentWorkInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> introductionExcellentWorkInfoResponse = new MutableLiveData<>();
}
