/*
 * Forwards a single API response from a LiveData source into a MediatorLiveData, and sends failure
 * states to a separate error LiveData. One variant emits the raw data; the other wraps it in
 * SingleEvent so observers can handle it once.
 */
package com.netease.kol.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.api.APIResponse;
import com.netease.kol.liveData.SingleEvent;

import timber.log.Timber;

public class LiveDataUtil {

    /**
     * The source is observed only while result has an active observer, and the callback runs on
     * the main thread, as setValue requires.
     */
    public static <T> void connect(final MediatorLiveData<T> result,
                                   final LiveData<APIResponse<T>> source,
                                   final MutableLiveData<APIResponse.APIResponseState> liveDataError) {
        result.addSource(source, response -> {
            // Detaching after the first emission means only one response is forwarded, and later
            // values from source are ignored.
            result.removeSource(source);
            T data = response.getData();
            APIResponse.APIResponseState apiResponseState = response.getState();
            Timber.i("state = %s", apiResponseState);
            // Only state code 2000000 counts as success. On failure, result receives null before
            // the error state is posted, so result observers see the null first.
            if (apiResponseState.getCode() != 2000000L) {//失败
                result.setValue(null);
                liveDataError.setValue(apiResponseState);
            } else {
                result.setValue(data);
            }
        });
    }

    /**
     * Failure still emits a SingleEvent, wrapping null, so result observers are notified on every
     * outcome.
     */
    public static <T> void connectSingleEvent(final MediatorLiveData<SingleEvent<T>> result,
                                              final LiveData<APIResponse<T>> source,
                                              final MutableLiveData<APIResponse.APIResponseState> liveDataError) {
        result.addSource(source, response -> {
            result.removeSource(source);
            T data = response.getData();
            APIResponse.APIResponseState apiResponseState = response.getState();
            if (apiResponseState.getCode() != 2000000L) {//失败
                result.setValue(new SingleEvent<T>(null));
                liveDataError.setValue(apiResponseState);
            } else {
                result.setValue(new SingleEvent<T>(data));
            }
        });
    }
}
