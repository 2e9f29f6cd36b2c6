/*
 * Fetches task lists into one shared pair of LiveData fields: updateUserInfo requests one page by
 * number, and getMyAllTask requests the full list. Both hand their call to LiveDataUtil.connect
 * with taskListInfoLiveData and taskListInfoResponse.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.SquareInfo;

import java.util.List;

import javax.inject.Inject;

public class TaskListViewModel extends ViewModel {

    public MediatorLiveData<List<SquareInfo.SquareData>> taskListInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> taskListInfoResponse = new MutableLiveData<>();

    private APIService apiService;

    @Inject
    TaskListViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    public void updateUserInfo(int pageNo) {
        LiveDataUtil.connect(taskListInfoLiveData, apiService.queryTaskList(pageNo), taskListInfoResponse);
    }

    /**
     * Shares both fields with updateUserInfo, so observers get the results of either call in the
     * same place.
     */
    public void getMyAllTask() {
        LiveDataUtil.connect(taskListInfoLiveData, apiService.queryAllTaskList(), taskListInfoResponse);
    }
}
