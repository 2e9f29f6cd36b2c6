/*
 * Bridges a Retrofit callback to a suspended coroutine. A response with a 2xx status resumes it
 * with the body, which may be null. A non-2xx status or a transport failure resumes it with an
 * exception instead.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.HttpException

class ContinuationCallback(val continuation: CancellableContinuation<Any?>) : retrofit2.Callback<Any> {
    override fun onResponse(call: retrofit2.Call<Any>, response: retrofit2.Response<Any>) {
        // isSuccessful covers codes 200 to 299, so a status such as 404 becomes an HttpException
        // that carries the response.
        if (!response.raw().isSuccessful) {
            continuation.resumeWithException(HttpException(response))
            return
        }
        continuation.resume(response.body())
    }

    override fun onFailure(call: retrofit2.Call<Any>, t: Throwable) {
        continuation.resumeWithException(t);
    }

}
