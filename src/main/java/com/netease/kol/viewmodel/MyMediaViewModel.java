/*
 * Queries the user's media data: one parameterless request whose list and request state are
 * exposed through the paired holders.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.MyMeMidaInfo;

import java.util.List;

import javax.inject.Inject;

public class MyMediaViewModel extends ViewModel {

    // 我的媒体数据查询
    public MediatorLiveData<List<MyMeMidaInfo>> myMediaInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> myMediaInfoResponse = new MutableLiveData<>();

    private APIService apiService;

    @Inject
    MyMediaViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Each call hands a new media query to LiveDataUtil.connect with the same two holders.
     */
    public void queryMyMediaInfo() {
        LiveDataUtil.connect(myMediaInfoLiveData, apiService.queryMyMediaInfo(), myMediaInfoResponse);
    }
}
