/*
 * Holds the LiveData pair for the account save-or-update request: queryMoneyAccountInfo sends the
 * given request body through APIService.saveOrUpdateAccount and hands the call, the Integer result
 * holder and the state holder to LiveDataUtil.connect.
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

public class SaveOrUpdateAccountViewModel extends ViewModel {

    public MediatorLiveData<Integer> moneyAccountInfoLiveData = new MediatorLiveData<>();
    /**
     * Passed to connect as the state holder paired with moneyAccountInfoLiveData.
     */
    public MutableLiveData<APIResponse.APIResponseState> moneyAccountInfoResponse = new MutableLiveData();

    private APIService apiService;

    @Inject
    SaveOrUpdateAccountViewModel(APIService apiService) {
        this.apiService = apiService;
    }


    public void queryMoneyAccountInfo(RequestBody body) {
        LiveDataUtil.connect(moneyAccountInfoLiveData, apiService.saveOrUpdateAccount(body), moneyAccountInfoResponse);
    }


}
