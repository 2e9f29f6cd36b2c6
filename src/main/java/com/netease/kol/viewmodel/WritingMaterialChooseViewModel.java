/*
 * Loads the option list for writing materials and exposes it through two public LiveData fields.
 * queryWritingMaterialChooseInfo takes no input. It calls APIService.queryWritingMaterialChoose
 * and gives that call to LiveDataUtil.connect, with a List of WritingMaterialChoose for the
 * payload and a field for APIResponse states.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.WritingMaterialChoose;

import java.util.List;

import javax.inject.Inject;

/**
 * 【作品素材】相关接口：作品素材选项获取
 */
public class WritingMaterialChooseViewModel extends ViewModel {
    /**
     * Carries the whole option list as one value. The same LiveData instance is passed on every
     * query, so one observer registration covers repeated loads.
     */
    public MediatorLiveData<List<WritingMaterialChoose>> writingMaterialChooseInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> writingMaterialChooseInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    /**
     * 给apiService赋值到本ViewModel
     */
    @Inject
    WritingMaterialChooseViewModel(APIService apiService) {
        // Package-private, so instances outside this package come from injection or the matching
        // factory.
        this.apiService = apiService;
    }

    /**
     * 获取数据
     */
    public void queryWritingMaterialChooseInfo() {
        // No parameters are sent, so each call requests the same option set from the service.
        LiveDataUtil.connect(writingMaterialChooseInfoLiveData, apiService.queryWritingMaterialChoose(), writingMaterialChooseInfoResponse);
    }
}
