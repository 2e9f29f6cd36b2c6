/*
 * Fetches announcement records for a MessageRequest and exposes them to the UI.
 * queryAnnouncementInfo hands the APIService call to LiveDataUtil.connect together with two public
 * LiveData fields: one for the list of AnnouncementInfoResponse and one for the request's
 * APIResponseState. The APIService comes in through the injected constructor.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.AnnouncementInfoResponse;
import com.netease.kol.vo.MessageRequest;

import java.util.List;

import javax.inject.Inject;

public class AnnouncementInfoViewModel extends ViewModel {

    public MediatorLiveData<List<AnnouncementInfoResponse>> announcementInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> announcementInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    @Inject
    AnnouncementInfoViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Every call passes the same two field instances to LiveDataUtil.connect, so observers already
     * attached to them keep watching across repeated queries.
     */
    public void queryAnnouncementInfo(MessageRequest requestInfo) {
        LiveDataUtil.connect(announcementInfoLiveData,
                apiService.queryAnnouncementInfo(requestInfo), announcementInfoResponse);
    }
}
