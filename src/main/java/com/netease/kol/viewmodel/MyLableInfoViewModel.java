/*
 * Queries the user's labels: one parameterless request whose resulting list and request state are
 * exposed through the two public holders.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.MyLableInfo;

import java.util.List;

import javax.inject.Inject;

public class MyLableInfoViewModel extends ViewModel {

    // 标签查询
    public MediatorLiveData<List<MyLableInfo>> myLableInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> myLableInfoResponse = new MutableLiveData<>();

    private APIService apiService;

    @Inject
    MyLableInfoViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Each call hands a new label query to LiveDataUtil.connect with the same data holder and
     * state holder.
     */
    public void queryMyLableInfo() {
        LiveDataUtil.connect(myLableInfoLiveData, apiService.queryMyLableInfo(), myLableInfoResponse);
    }
}
