/*
 * Loads one task's detail: queryTaskDetail passes the int task id to APIService.queryTaskDetail
 * and hands the call, the TaskDetailInfo holder and the state holder to LiveDataUtil.connect.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.TaskDetailInfo;

import javax.inject.Inject;

public class TaskDetailViewModel extends ViewModel {

    public MediatorLiveData<TaskDetailInfo> taskDetailInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> taskDetailInfoResponse = new MutableLiveData<>();

    private APIService apiService;

    @Inject
    TaskDetailViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Takes an int id, unlike SaveOrUpdateWorksViewModel.queryTaskSyncChoose, which takes a long.
     */
    public void queryTaskDetail(int taskId) {
        LiveDataUtil.connect(taskDetailInfoLiveData, apiService.queryTaskDetail(taskId), taskDetailInfoResponse);
    }
}
