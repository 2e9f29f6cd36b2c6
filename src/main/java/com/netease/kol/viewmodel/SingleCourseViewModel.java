/*
 * Fetches one course's details: querySingleCourseInfo passes the SingleCourseRequest to
 * APIService.querySingleCourseInfo and gives the call, the SingleCourseInfo holder and the state
 * holder to LiveDataUtil.connect.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.SingleCourseInfo;
import com.netease.kol.vo.SingleCourseRequest;

import javax.inject.Inject;

public class SingleCourseViewModel extends ViewModel {

    /**
     * The same holder is reused for every request, so a later request's result reaches the same
     * observers as an earlier one.
     */
    public MediatorLiveData<SingleCourseInfo> singleCourseInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> singleCourseInfoResponse = new MutableLiveData<>();

    private APIService apiService;

    @Inject
    SingleCourseViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    public void querySingleCourseInfo(SingleCourseRequest request) {
        LiveDataUtil.connect(singleCourseInfoLiveData, apiService.querySingleCourseInfo(request), singleCourseInfoResponse);
    }
}
