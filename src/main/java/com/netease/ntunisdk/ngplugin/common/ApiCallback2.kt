package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.HttpException

class ApiCallback2(val continuation: CancellableContinuation<Any?>) : ApiCallback<Any> {
    override fun onResponse(call: HttpCall<Any>, response: Result2<Any>) {
        // A non-2xx response resumes with HttpException instead of the body, so callers see HTTP
        // errors as thrown exceptions.
        if (!response.rawResponse.isSuccessful) {
            continuation.resumeWithException(HttpException(response))
            return
        }
        continuation.resume(response.body)
    }

    override fun onFailure(call: HttpCall<Any>, t: Throwable) {
        // Transport failures propagate unchanged.
        continuation.resumeWithException(t);
    }

}
