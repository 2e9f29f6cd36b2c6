/*
 * Fetches one page of course data for a PageInfo and exposes it as a CourseInfo, plus the
 * request's APIResponseState, through two public LiveData fields. queryCourseInfo wires the
 * APIService call to both fields with LiveDataUtil.connect, and the service is injected.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.CourseInfo;
import com.netease.kol.vo.PageInfo;

import javax.inject.Inject;

public class CourseInfoViewModel extends ViewModel {

    public MediatorLiveData<CourseInfo> courseInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> courseInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    @Inject
    CourseInfoViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * pageInfo is forwarded unchanged, so the caller chooses which page to request; every page is
     * routed into the same courseInfoLiveData field.
     */
    public void queryCourseInfo(PageInfo pageInfo) {
        LiveDataUtil.connect(courseInfoLiveData,
                apiService.queryCourseInfo(pageInfo), courseInfoResponse);
    }
}
