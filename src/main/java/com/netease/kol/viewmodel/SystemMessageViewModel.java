/*
 * Loads system messages: querySystemMessageInfo forwards a MessageRequest to
 * APIService.querySystemMessageInfo and hands the call, the list holder and the state holder to
 * LiveDataUtil.connect.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.MessageRequest;
import com.netease.kol.vo.SystemMessageInfo;

import java.util.List;

import javax.inject.Inject;

public class SystemMessageViewModel extends ViewModel {

    /**
     * Every call of querySystemMessageInfo is connected to this same field and to
     * systemMessageInfoResponse.
     */
    public MediatorLiveData<List<SystemMessageInfo>> systemMessageInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> systemMessageInfoResponse = new MutableLiveData();

    private APIService apiService;

    @Inject
    SystemMessageViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * The request object is passed through unchanged.
     */
    public void querySystemMessageInfo(MessageRequest request) {
        LiveDataUtil.connect(systemMessageInfoLiveData, apiService.querySystemMessageInfo(request), systemMessageInfoResponse);
    }
}
