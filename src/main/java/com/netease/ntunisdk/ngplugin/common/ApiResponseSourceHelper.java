/*
 * Links an APIResponse LiveData into a MediatorLiveData through an ApiResponseObserver that also
 * receives the state LiveData.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kolcommon.bean.APIResponse;

public final class ApiResponseSourceHelper {

    public static <T> void addResponseSource(MediatorLiveData<T> mediatorLiveData, LiveData<APIResponse<T>> liveData, MutableLiveData<APIResponse.APIResponseState> stateLiveData) {
        // Each call makes a new observer, so adding the same source twice to one mediator makes
        // MediatorLiveData throw IllegalArgumentException.
        mediatorLiveData.addSource(liveData, new ApiResponseObserver(mediatorLiveData, liveData, stateLiveData));
    }
}
