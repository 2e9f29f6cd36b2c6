/*
 * Loads the user's media list: a single query sends the list request and exposes the list and the
 * request state through the paired holders.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.MeMediaListInfo;

import java.util.List;

import javax.inject.Inject;

public class MeMediaListViewModel extends ViewModel {

    public MediatorLiveData<List<MeMediaListInfo>> meMediaListInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> meMediaListInfoResponse = new MutableLiveData<>();

    private APIService apiService;

    @Inject
    MeMediaListViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Takes no parameters; calling again issues a new request through LiveDataUtil.connect with
     * the same two holders.
     */
    public void queryMeMediaListInfo() {
        LiveDataUtil.connect(meMediaListInfoLiveData, apiService.queryMeMediaListInfo(), meMediaListInfoResponse);
    }
}
