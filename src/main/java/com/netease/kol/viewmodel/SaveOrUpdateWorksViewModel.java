/*
 * Exposes three requests on the works editing path, each writing into its own MediatorLiveData
 * through LiveDataUtil.connect: saving works in two result shapes, fetching sync choices for a
 * task, and fetching platform and game lists. The two save calls share one state holder, so that
 * holder shows the state of whichever save last reported into it.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.PlatAndGameList;
import com.netease.kol.vo.SaveOrUpdateWorksInfo;
import com.netease.kol.vo.TaskSyncChoose;
import com.netease.kol.vo.WorkAddData;

import java.util.List;

import javax.inject.Inject;

public class SaveOrUpdateWorksViewModel extends ViewModel {

    public MediatorLiveData<Long> worksInfoLiveData = new MediatorLiveData<>();
    /**
     * Result holder for the V2 save, which yields a WorkAddData instead of the Long kept in
     * worksInfoLiveData.
     */
    public MediatorLiveData<WorkAddData> worksInfoLiveDataV2 = new MediatorLiveData<>();
    /**
     * Shared by saveOrUpdateWorksInfo and saveOrUpdateWorksV2, so an observer of this field cannot
     * tell which of the two calls produced a given state.
     */
    public MutableLiveData<APIResponse.APIResponseState> worksInfoResponse = new MutableLiveData();

    public MediatorLiveData<List<TaskSyncChoose>> taskSyncChooseLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> taskSyncChooseResponse = new MutableLiveData();

    public MediatorLiveData<PlatAndGameList> platAndGameListLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> platAndGameListResponse = new MutableLiveData();

    private APIService apiService;

    @Inject
    SaveOrUpdateWorksViewModel(APIService apiService) {
        this.apiService = apiService;
    }


    public void saveOrUpdateWorksInfo(SaveOrUpdateWorksInfo info) {
        LiveDataUtil.connect(worksInfoLiveData, apiService.saveOrUpdateWorks(info), worksInfoResponse);
    }

    public void saveOrUpdateWorksV2(SaveOrUpdateWorksInfo info) {
        LiveDataUtil.connect(worksInfoLiveDataV2, apiService.saveOrUpdateWorksV2(info), worksInfoResponse);
    }

    /**
     * The taskId is passed as a long straight to the API, with no checks here.
     */
    public void queryTaskSyncChoose(long taskId) {
        LiveDataUtil.connect(taskSyncChooseLiveData, apiService.queryTaskSyncChoose(taskId), taskSyncChooseResponse);
    }

    public void queryPlatAndGameList() {
        LiveDataUtil.connect(platAndGameListLiveData, apiService.queryPlatformAndGameList(),
                platAndGameListResponse);
    }
}
