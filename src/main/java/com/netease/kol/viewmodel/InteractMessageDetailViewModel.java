/*
 * Fetches the comments for an interaction message and exposes them as a CommentJsonBean, next to a
 * separate LiveData for the request state. A screen observes both public fields and calls
 * queryInteractMessageDetailInfo with an InteractMessageDetailRequest.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.CommentJsonBean;
import com.netease.kol.vo.InteractMessageDetailRequest;

import javax.inject.Inject;

/**
 *
 * 获取互动消息详情
 */
public class InteractMessageDetailViewModel extends ViewModel {
    private APIService apiService;

    @Inject
    InteractMessageDetailViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * The request goes as-is to apiService.queryInteractMessageComments. Results from every call
     * go into the same pair of fields.
     */
    public void queryInteractMessageDetailInfo(InteractMessageDetailRequest request) {
        LiveDataUtil.connect(interactMessageDetailInfoLiveData, apiService.queryInteractMessageComments(request), interactMessageDetailInfoResponse);
    }

    /**
     * Holds one CommentJsonBean at a time; initialized before the constructor body runs, so it is
     * set before any query.
     */
    public MediatorLiveData<CommentJsonBean> interactMessageDetailInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> interactMessageDetailInfoResponse = new MutableLiveData<>();
}
