/*
 * Adds a sessionId header to each request through this OkHttp chain, read from the "kol_sessionId"
 * setting, with "-1" when it is unset or null.
 */
package com.netease.ntunisdk.ngplugin.common

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("sessionId", SettingsStore.getString("kol_sessionId", "-1") ?: "-1")
            .build()
        return chain.proceed(request)
    }
}
