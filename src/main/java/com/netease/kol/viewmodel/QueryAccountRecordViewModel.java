/*
 * Queries account records with a MyAccountRecordRequest. It publishes the MyAccountRecordResponse
 * into myAccountRecordInfoLiveData and tracks the call's state in myAccountRecordInfoResponse.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.MyAccountRecordRequest;
import com.netease.kol.vo.MyAccountRecordResponse;

import javax.inject.Inject;

public class QueryAccountRecordViewModel extends ViewModel {

    public MediatorLiveData<MyAccountRecordResponse> myAccountRecordInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> myAccountRecordInfoResponse = new MutableLiveData<>();

    private APIService apiService;

    @Inject
    QueryAccountRecordViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * The request object goes to apiService.queryMyAccountRecord unchanged. This class never
     * builds or validates it, so every field it needs must be set by the caller.
     */
    public void queryMyAccountRecordInfo(MyAccountRecordRequest queryAccountRecord) {
        LiveDataUtil.connect(myAccountRecordInfoLiveData,
                apiService.queryMyAccountRecord(queryAccountRecord),
                myAccountRecordInfoResponse);
    }
}
