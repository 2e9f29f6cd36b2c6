/*
 * Submits a course rating through APIService.updateCourseScore and exposes the Integer result and
 * APIResponseState as two public LiveData fields. In the same call it reports an analytics click
 * event carrying the lesson id and score. That event goes through LogUploadUtil.appClick, which
 * also receives the injected APIService.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.vo.CourseScoreRequest;

import javax.inject.Inject;

public class CourseScoreViewModel extends ViewModel {

    public MediatorLiveData<Integer> courseScoreInfoLiveData = new MediatorLiveData<>();
    public MutableLiveData<APIResponse.APIResponseState> courseScoreInfoResponse = new MutableLiveData<>();
    private APIService apiService;

    @Inject
    CourseScoreViewModel(APIService apiService) {
        this.apiService = apiService;
    }

    public void updateCourseScore(CourseScoreRequest updateInfo){
        LiveDataUtil.connect(courseScoreInfoLiveData, apiService.updateCourseScore(updateInfo), courseScoreInfoResponse);
        // 数据埋点
        JsonObject eventParam = new JsonObject();
        // updateInfo must be non-null, because reading courseId and score here throws otherwise.
        eventParam.addProperty("lesson_id", updateInfo.courseId);
        eventParam.addProperty("score", updateInfo.score);
        LogUploadUtil.appClick(apiService, "Creation_Lesson_Detail_Score", "课程评分",
                "Creation_Lesson_Detail", eventParam.toString());
    }
}
