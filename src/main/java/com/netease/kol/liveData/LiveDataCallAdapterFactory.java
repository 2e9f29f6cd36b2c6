/*
 * Retrofit call-adapter factory that lets service methods return LiveData, with the call run on
 * first observation. get accepts only LiveData return types and takes their type argument as the
 * body type. adapt wraps the Call in a LiveData that enqueues it the first time the LiveData
 * becomes active. Successful bodies are posted as they are. HTTP errors and network failures both
 * become a response with code 4000000 and the error message. That response is the kolcommon
 * APIResponse when the declared type is that class, and the app's APIResponse otherwise.
 */
package com.netease.kol.liveData;

import androidx.lifecycle.LiveData;

import com.netease.kol.api.APIResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets APIService methods return LiveData: the call is enqueued when the LiveData first becomes
 * active, and the response body is posted. A failed call posts a response with code 4000000, of
 * the response type the method declares (either API's APIResponse).
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null makes Retrofit ask the next factory for any return type other than
        // LiveData.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // The type argument becomes the type Retrofit converts the body into; for example,
        // LiveData<APIResponse<X>> gives APIResponse<X>.
        return new LiveDataCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) returnType));
    }

    static final class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<R>> {
        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public LiveData<R> adapt(Call<R> call) {
            return new LiveData<R>() {
                // The flag makes the call run at most once. When an observer leaves and a new one
                // comes, it only sees the value already posted, and the Call is not enqueued
                // again.
                final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(Call<R> call, Response<R> response) {
                                if (response.isSuccessful()) {
                                    // A successful response with no body posts null.
                                    postValue(response.body());
                                } else {
                                    // Responses outside 2xx are routed into onFailure; for
                                    // example, a 404 gives a message beginning "HTTP 404".
                                    onFailure(call, new Exception("HTTP " + response.code() + " " + response.message()));
                                }
                            }

                            @SuppressWarnings("unchecked")
                            @Override
                            public void onFailure(Call<R> call, Throwable throwable) {
                                // The raw class of the declared type decides which APIResponse is
                                // built. Any other declared type falls through to the app's
                                // APIResponse, which is cast to R without a check.
                                if (getRawType(responseType) == com.netease.kolcommon.bean.APIResponse.class) {
                                    com.netease.kolcommon.bean.APIResponse<Object> response = new com.netease.kolcommon.bean.APIResponse<>();
                                    com.netease.kolcommon.bean.APIResponse.APIResponseState state = new com.netease.kolcommon.bean.APIResponse.APIResponseState();
                                    // Observers see 4000000 for every failure. The message comes
                                    // from the exception and may be null.
                                    state.setCode(4000000L);
                                    state.setMsg(throwable.getMessage());
                                    response.setState(state);
                                    postValue((R) response);
                                    return;
                                }
                                APIResponse<Object> apiResponse = new APIResponse<>();
                                APIResponse.APIResponseState state = new APIResponse.APIResponseState();
                                state.code = 4000000L;
                                state.msg = throwable.getMessage();
                                apiResponse.setState(state);
                                postValue((R) apiResponse);
                            }
                        });
                    }
                }
            };
        }
    }
}
