/*
 * Loads the task category list: queryTaskCategoryInfo calls APIService.queryTaskCategoryInfo
 * without arguments and hands the call, the list holder and the state holder to
 * LiveDataUtil.connect.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.TaskCategoryInfo;

import java.util.List;

import javax.inject.Inject;

public class TaskCategoryInfoViewModel extends ViewModel {

    public MediatorLiveData<List<TaskCategoryInfo>> taskCategoryInfoLiveData = new MediatorLiveData<>();
    /**
     * Paired with taskCategoryInfoLiveData as the state holder for that one request.
     */
    public MutableLiveData<APIResponse.APIResponseState> taskCategoryInfoResponse = new MutableLiveData<>();

    private APIService apiService;

    @Inject
    TaskCategoryInfoViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Repeated calls target the same two fields.
     */
    public void queryTaskCategoryInfo() {
        LiveDataUtil.connect(taskCategoryInfoLiveData, apiService.queryTaskCategoryInfo(), taskCategoryInfoResponse);
    }
}
