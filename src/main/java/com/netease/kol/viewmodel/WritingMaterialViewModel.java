/*
 * Searches the writing material library and exposes the results through two public LiveData
 * fields. queryWritingMaterialInfo passes a WritingMaterialRequest to
 * APIService.queryWritingMaterial and hands that call to LiveDataUtil.connect, with one field for
 * the WritingMaterialResponse payload and one for APIResponse states.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.WritingMaterialRequest;
import com.netease.kol.vo.WritingMaterialResponse;

import javax.inject.Inject;

/**
 * 【作品素材】相关接口：作品素材库搜索接口
 */
public class WritingMaterialViewModel extends ViewModel {
    /**
     * Holds the search result. The same instance is reused for every query, so a new search goes
     * through the field already being observed.
     */
    public MediatorLiveData<WritingMaterialResponse> writingMaterialInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> writingMaterialInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    /**
     * 给apiService赋值到本ViewModel
     */
    @Inject
    WritingMaterialViewModel(APIService apiService) {
        // Package-private, so outside this package instances come from injection or
        // WritingMaterialViewModel_Factory.
        this.apiService = apiService;
    }

    /**
     * 查询作品素材
     */
    public void queryWritingMaterialInfo(WritingMaterialRequest params) {
        // The search parameters are forwarded unchanged, and each invocation issues a separate
        // call with nothing merged across calls here.
        LiveDataUtil.connect(writingMaterialInfoLiveData, apiService.queryWritingMaterial(params), writingMaterialInfoResponse);
    }
}
