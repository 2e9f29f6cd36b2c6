/*
 * Holds the screen state for a course introduction list as two observable values: a mediator list
 * of IntroductionCourseInfo that can merge other LiveData sources, and the latest API response
 * state.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kol.vo.IntroductionCourseInfo;
import com.netease.kolcommon.bean.APIResponse;

import java.util.List;

public final class CourseIntroViewModel extends BaseViewModel {

    public final MediatorLiveData<List<IntroductionCourseInfo>> courseList = new MediatorLiveData<>();
    public final MutableLiveData<APIResponse.APIResponseState> responseState = new MutableLiveData<>();
}
