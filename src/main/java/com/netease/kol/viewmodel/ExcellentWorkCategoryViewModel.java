/*
 * Fetches the excellent-work categories through APIService.queryExcellentWorkCategory and exposes
 * the category list and the request state as two public LiveData fields. A screen observes both
 * fields and triggers the load with queryExcellentCategoryInfo.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.WorkCategoryInfo;

import java.util.List;

import javax.inject.Inject;

public class ExcellentWorkCategoryViewModel extends ViewModel {
    private APIService apiService;

    @Inject
    ExcellentWorkCategoryViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Takes no arguments, so every call repeats the same query and wires its result into the same
     * two fields.
     */
    public void queryExcellentCategoryInfo() {
        LiveDataUtil.connect(workCategoryInfoLiveData, apiService.queryExcellentWorkCategory(), workCategoryInfoResponse);
    }

    /**
     * Holds only the category list; request state is kept separately below.
     */
    public MediatorLiveData<List<WorkCategoryInfo>> workCategoryInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> workCategoryInfoResponse = new MutableLiveData<>();
}
