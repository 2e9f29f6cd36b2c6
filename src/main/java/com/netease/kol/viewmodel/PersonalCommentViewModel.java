/*
 * Loads a comment list for the given request parameters and exposes it through
 * commentInfoLiveData, with the request state kept in userInfoResponse.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.CommentRequestParams;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.CommentJsonBean;

import java.util.List;

import javax.inject.Inject;

public class PersonalCommentViewModel extends ViewModel {

    public MediatorLiveData<List<CommentJsonBean>> commentInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> userInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    @Inject
    PersonalCommentViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Each call starts a new request through LiveDataUtil.connect against the same two fields, so
     * the LiveData objects observers hold stay the same across repeated queries.
     */
    public void queryCommentList(CommentRequestParams params){
        LiveDataUtil.connect(commentInfoLiveData,
                apiService.queryCommentList(params),
                userInfoResponse);
    }
}
