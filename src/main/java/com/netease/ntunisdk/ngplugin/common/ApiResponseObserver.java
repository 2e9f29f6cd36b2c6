/*
 * Relays a single APIResponse from a source LiveData into a MediatorLiveData. On the first change
 * it detaches itself from the source. It then publishes the response data, or publishes null and
 * hands the failing state to a separate state LiveData.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import timber.log.Timber;

import com.netease.kolcommon.bean.APIResponse;

public final class ApiResponseObserver implements Observer {
    public final MediatorLiveData resultLiveData;
    public final LiveData sourceLiveData;
    public final MutableLiveData stateLiveData;

    public ApiResponseObserver(MediatorLiveData mediatorLiveData, LiveData liveData, MutableLiveData mutableLiveData) {
        this.resultLiveData = mediatorLiveData;
        this.sourceLiveData = liveData;
        this.stateLiveData = mutableLiveData;
    }

    @Override
    public final void onChanged(Object value) {
        APIResponse response = (APIResponse) value;
        MediatorLiveData mediatorLiveData = this.resultLiveData;
        // Removing the source before anything else makes the relay one-shot, so later emissions
        // from sourceLiveData no longer reach the mediator.
        mediatorLiveData.removeSource(this.sourceLiveData);
        Object data = response.getData();
        APIResponse.APIResponseState apiResponseState = response.getState();
        Timber.d("state = %s", apiResponseState);
        // Any state code other than 2000000 counts as failure, and resultLiveData observers then
        // get null instead of data.
        if (apiResponseState.getCode() != 2000000L) {
            mediatorLiveData.setValue(null);
            this.stateLiveData.setValue(apiResponseState);
            return;
        }
        mediatorLiveData.setValue(data);
    }
}
