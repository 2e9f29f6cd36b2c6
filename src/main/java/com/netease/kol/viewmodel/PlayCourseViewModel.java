/*
 * Sends a course id to the API's playCourse call and exposes the Integer result in
 * playCourseInfoLiveData, with the request state in playCourseInfoResponse.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;

import javax.inject.Inject;

public class PlayCourseViewModel extends ViewModel {

    public MediatorLiveData<Integer> playCourseInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> playCourseInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    @Inject
    PlayCourseViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * courseId is passed through unchecked, and each call reuses the same two LiveData fields
     * rather than creating new ones.
     */
    public void playCourse(long courseId) {
        LiveDataUtil.connect(playCourseInfoLiveData,
                apiService.playCourse(courseId),
                playCourseInfoResponse);
    }
}
