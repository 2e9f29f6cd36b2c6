/*
 * Wraps one HTTP call as LiveData: the first time it becomes active it enqueues the call, and it
 * posts either the response body or a built failure response. If a successful body carries state
 * code 5020002 while SettingsStore still reports a logged-in user and ActionLogger does not, it
 * first clears the stored session id and user id, resubscribes push with empty values and calls
 * the SDK logout. Failures get code 4000000 and a localized prefix before the exception message.
 */
package com.netease.ntunisdk.ngplugin.common;
import timber.log.Timber;

import androidx.lifecycle.LiveData;

import com.netease.kolcommon.bean.APIResponse;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.pushclient.PushManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ApiResponseLiveData extends LiveData<APIResponse<Object>> {
    public final HttpCall apiCall;
    /**
     * Never reset, so each instance runs its request at most once; later activations only see the
     * value already posted.
     */
    public final AtomicBoolean subscribed = new AtomicBoolean(false);

    public ApiResponseLiveData(HttpCall apiCallable) {
        this.apiCall = apiCallable;
    }

    @Override // androidx.lifecycle.LiveData
    public final void onActive() {
        super.onActive();
        // compareAndSet lets just the first activation enqueue the call, even if onActive runs
        // again after observers leave and return.
        if (this.subscribed.compareAndSet(false, true)) {
            this.apiCall.enqueue(new ApiCallback() {
                @Override
                public final void onResponse(HttpCall httpCall, CallResponse result) {
                    // A non-successful HTTP response is posted as a failure.
                    if (result.rawResponse.isSuccessful()) {
                        APIResponse body = (APIResponse) result.body;
                        // All three conditions must hold before the stored login state is cleared;
                        // the body is posted afterwards either way.
                        if (body.getState().getCode() == 5020002L && !ActionLogger.isLoggedIn && SettingsStore.isLoggedIn()) {
                            SettingsStore.putString("kol_sessionId", "-1");
                            SettingsStore.kv.encode("user_id", -1L);
                            PushManager.subscribe(Assertions.getString("key_PUSH_SERVICES"), "", "", "", "0");
                            if (SdkMgr.getInst() != null) {
                                SdkMgr.getInst().ntLogout();
                            }
                        }
                        // postValue rather than setValue works from whichever thread runs the
                        // callback.
                        ApiResponseLiveData.this.postValue(body);
                    } else {
                        // Going through onFailure gives the observer the same response shape for
                        // transport and HTTP errors, with status code and message in the text.
                        onFailure(httpCall, new Exception("HTTP " + result.rawResponse.code() + " " + result.rawResponse.message()));
                    }
                }

                @Override
                public final void onFailure(HttpCall httpCall, Throwable t) {
                    Timber.e(t);
                    APIResponse<Object> response = new APIResponse<>();
                    APIResponse.APIResponseState state = new APIResponse.APIResponseState();
                    state.setCode(4000000L);
                    state.setMsg(DimensionUtils.getString(R.string.string_094f) + t.getMessage());
                    response.setState(state);
                    response.setData(null);
                    ApiResponseLiveData.this.postValue(response);
                }
            });
        }
    }
}
