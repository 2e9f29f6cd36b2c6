/*
 * Submits an ApplyMoneyParamsRequest through APIService.applyMoney and exposes the outcome as two
 * LiveData fields: an Integer result and the request's APIResponseState. applyMoney wires the call
 * to both fields with LiveDataUtil.connect, and the service comes from the injected constructor.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.ApplyMoneyParamsRequest;

import javax.inject.Inject;

public class ApplyMoneyViewModel extends ViewModel {

    public MediatorLiveData<Integer> applyMoneyInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> applyMoneyInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    @Inject
    ApplyMoneyViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Each call passes the same two field instances, so observers attached once see the results of
     * every later submission.
     */
    public void applyMoney(ApplyMoneyParamsRequest params) {
        LiveDataUtil.connect(applyMoneyInfoLiveData,
                apiService.applyMoney(params), applyMoneyInfoResponse);
    }
}
