package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kol.vo.CourseInfo;
import com.netease.kolcommon.bean.APIResponse;

/**
 * Course center's paged course list and the state of its last request (written from CourseCenterFragment).
 */
public final class LessonViewModel extends BaseViewModel {

    public final MediatorLiveData<CourseInfo> lessonList = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse.APIResponseState> requestState = new MutableLiveData<>();
}
