/*
 * Deletes one of the user's media entries: the request body is sent as-is to the delete endpoint,
 * and the outcome is exposed through a result holder and a state holder.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MeMediaDeleteViewModel extends ViewModel {

    public MediatorLiveData<Integer> deleteMeMediaInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> deleteMeMediaInfoResponse = new MutableLiveData<>();

    private APIService apiService;

    @Inject
    MeMediaDeleteViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Hands the delete call to LiveDataUtil.connect with both holders; each call starts a new
     * request.
     */
    public void deleteMyMediaInfo(RequestBody requestBody) {
        LiveDataUtil.connect(deleteMeMediaInfoLiveData, apiService.deleteMeMedia(requestBody), deleteMeMediaInfoResponse);
    }
}
