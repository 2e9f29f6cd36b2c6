/*
 * Loads the list of introduction courses through APIService.queryIntroductionCourse and exposes
 * the list and the request state as two public LiveData fields. A screen observes both and starts
 * the load with queryIntroductionCourseInfo.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.IntroductionCourseInfo;

import java.util.List;

import javax.inject.Inject;

public class IntroductionCourseViewModel extends ViewModel {

    private APIService apiService;

    @Inject
    IntroductionCourseViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Has no parameters, so each call repeats the same query into the same fields.
     */
    public void queryIntroductionCourseInfo() {
        LiveDataUtil.connect(introductionCourseInfoLiveData, apiService.queryIntroductionCourse(), introductionCourseInfoResponse);
    }

    /**
     * Holds the course list only; request state is tracked in the field below.
     */
    public MediatorLiveData<List<IntroductionCourseInfo>> introductionCourseInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> introductionCourseInfoResponse = new MutableLiveData<>();
}
