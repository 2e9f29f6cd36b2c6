/*
 * Loads introduction materials for an IntroductionMaterialRequest and exposes them as a list of
 * IntroductionMaterialResponse, with a separate LiveData for the request state. A screen observes
 * both public fields and calls queryIntroductionMaterialInfo.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.IntroductionMaterialRequest;
import com.netease.kol.vo.IntroductionMaterialResponse;

import java.util.List;

import javax.inject.Inject;

public class IntroductionMaterialViewModel extends ViewModel {
    private APIService apiService;

    @Inject
    IntroductionMaterialViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * The request is passed as-is to apiService.queryIntroductionMaterial. Each call issues a new
     * query whose result goes into the same two fields.
     */
    public void queryIntroductionMaterialInfo(IntroductionMaterialRequest request) {
        LiveDataUtil.connect(introductionMaterialInfoLiveData, apiService.queryIntroductionMaterial(request), introductionMaterialInfoResponse);
    }

    /**
     * Holds one list at a time; initialized before the constructor body runs.
     */
    public MediatorLiveData<List<IntroductionMaterialResponse>> introductionMaterialInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> introductionMaterialInfoResponse = new MutableLiveData<>();
}
