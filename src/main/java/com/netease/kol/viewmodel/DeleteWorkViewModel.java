/*
 * Deletes a work described by a DeleteWorkInfo through APIService.deleteWork. It exposes the
 * Integer result and the request's APIResponseState as two public LiveData fields, connected by
 * LiveDataUtil.connect, and the service is injected.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.DeleteWorkInfo;

import javax.inject.Inject;

public class DeleteWorkViewModel extends ViewModel {

    public MediatorLiveData<Integer> deleteWorkInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> deleteWorkInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    @Inject
    DeleteWorkViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * deleteWorkInfo is passed through unchanged, and each call reuses the same two fields, so
     * observers attached once see every deletion's outcome.
     */
    public void deleteWork(DeleteWorkInfo deleteWorkInfo) {
        LiveDataUtil.connect(deleteWorkInfoLiveData,
                apiService.deleteWork(deleteWorkInfo), deleteWorkInfoResponse);
    }
}
