/*
 * Loads search tag data: querySearchTagInfo calls APIService.querySearchTag and hands the call,
 * the SearchTagInfo holder and the state holder to LiveDataUtil.connect.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.SearchTagInfo;

import javax.inject.Inject;

public class SearchTagViewModel extends ViewModel {

    public MediatorLiveData<SearchTagInfo> searchTagInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> searchTagInfoResponse = new MutableLiveData<>();

    private APIService apiService;

    @Inject
    SearchTagViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Takes no arguments, so repeated calls issue the same request and target the same two
     * LiveData fields.
     */
    public void querySearchTagInfo() {
        LiveDataUtil.connect(searchTagInfoLiveData, apiService.querySearchTag(), searchTagInfoResponse);
    }
}
