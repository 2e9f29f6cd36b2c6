/*
 * Queries special task data with no parameters: querySpecialTaskInfo sends
 * APIService.querySpecialTask through LiveDataUtil.connect into an Integer result holder plus a
 * state holder.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;

import javax.inject.Inject;

public class SpecialTaskViewModel extends ViewModel {

    public MediatorLiveData<Integer> specialTaskInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> specialTaskInfoResponse = new MutableLiveData<>();

    private APIService apiService;

    @Inject
    SpecialTaskViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Each call starts a new request into the same pair of LiveData fields.
     */
    public void querySpecialTaskInfo() {
        LiveDataUtil.connect(specialTaskInfoLiveData, apiService.querySpecialTask(), specialTaskInfoResponse);
    }
}
