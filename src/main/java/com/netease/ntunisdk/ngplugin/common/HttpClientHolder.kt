/*
 * Holds a shared OkHttpClient and Retrofit, both null until assigned, and a logger that forwards
 * each HTTP log line to Logger3.
 */
package com.netease.ntunisdk.ngplugin.common

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object HttpClientHolder {
    var client: OkHttpClient? = null

    var retrofit: Retrofit? = null

    class HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Logger3.log(message)
        }
    }
}
