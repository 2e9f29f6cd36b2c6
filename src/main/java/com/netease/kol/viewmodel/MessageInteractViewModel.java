/*
 * Fetches message interaction data for the request the caller supplies, and exposes the list and
 * the request state through a paired data holder and state holder.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.MessageInteractInfo;
import com.netease.kol.vo.MessageRequest;

import java.util.List;

import javax.inject.Inject;

public class MessageInteractViewModel extends ViewModel {

    // 消息互动数据
    public MediatorLiveData<List<MessageInteractInfo>> messageInteractLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> messageInteractResponse = new MutableLiveData<>();

    private APIService apiService;

    @Inject
    MessageInteractViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * The request object is forwarded unchanged to the API, so any paging or filter values it
     * carries are set by the caller; each call issues a new request.
     */
    public void queryMessageInteract(MessageRequest messageRequest) {
        LiveDataUtil.connect(messageInteractLiveData, apiService.queryMessageInteract(messageRequest), messageInteractResponse);
    }
}
