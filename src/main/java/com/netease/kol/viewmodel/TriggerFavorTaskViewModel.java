/*
 * Sends a favor trigger request: triggerFavorInfo posts the given RequestBody through
 * APIService.triggerFavorTask and hands the call, the Integer result holder and the state holder
 * to LiveDataUtil.connect.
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

public class TriggerFavorTaskViewModel extends ViewModel {

    public MediatorLiveData<Integer> triggerFavorInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> triggerFavorInfoResponse = new MutableLiveData();

    private APIService apiService;

    @Inject
    TriggerFavorTaskViewModel(APIService apiService) {
        this.apiService = apiService;
    }


    /**
     * The caller builds the body, which is passed on unchanged, and every call reuses the same two
     * fields.
     */
    public void triggerFavorInfo(RequestBody body) {
        LiveDataUtil.connect(triggerFavorInfoLiveData, apiService.triggerFavorTask(body), triggerFavorInfoResponse);
    }


}
