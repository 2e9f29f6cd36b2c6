/*
 * Lazily builds and caches one OkHttpClient and one Retrofit instance for the app's API calls. By
 * default getRetrofit takes its client from getOkClient, so the first call creates both. Each
 * request first passes a header interceptor that adds the session id and a client-info
 * description. It then passes a logging interceptor that writes full request and response bodies
 * to Timber.
 */
package com.netease.kol.api

import android.text.TextUtils

import com.netease.kol.App
import com.netease.kol.liveData.LiveDataCallAdapterFactory
import com.netease.kol.util.MMKVMgr
import com.netease.ntunisdk.base.SdkMgr
import com.netease.ntunisdk.base.UniSdkUtils

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

object RetrofitOkHttpProvider {
    private var okClient: OkHttpClient? = null
    private var retrofit: Retrofit? = null

    /**
     * The client argument only matters on the first call; once retrofit is cached, later calls
     * return it unchanged whatever client they pass.
     */
    fun getRetrofit(client: OkHttpClient = getOkClient()): Retrofit {
        if (null == retrofit) {
            retrofit = Retrofit.Builder().client(client)
                .baseUrl(System.getProperty("kol.api.url", "https://service.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .build()
        }
        return retrofit!!
    }

    fun getOkClient(): OkHttpClient {
        if (null == okClient) {
            val logging = HttpLoggingInterceptor(Logger())
            logging.level = HttpLoggingInterceptor.Level.BODY
            // keep the session token out of the request logs
            logging.redactHeader("sessionId")
            // The header interceptor is added before logging, so logged requests already carry
            // sessionId, which is why that header is redacted.
            okClient = OkHttpClient.Builder()
                .addInterceptor(Interceptor { chain ->
                    // attach the session and client description to every request
                    val sessionID = MMKVMgr.decodeString("kol_sessionId", "-1")
                    // With both ids present this yields
                    // "os_name=android;origin=app;app_channel=netease;app_ver=4.1.2;udid=U;unisdk_deviceid=D",
                    // and an empty id leaves its segment out.
                    val buffer = StringBuffer()
                    buffer.append("os_name=android;origin=app;app_channel=netease")
                    buffer.append(";app_ver=4.1.2")
                    if (SdkMgr.getInst() != null && !TextUtils.isEmpty(SdkMgr.getInst().udid)) {
                        buffer.append(";udid=${SdkMgr.getInst().udid}")
                    }
                    if (!TextUtils.isEmpty(UniSdkUtils.getUnisdkDeviceId(App.appContext))) {
                        buffer.append(";unisdk_deviceid=${UniSdkUtils.getUnisdkDeviceId(App.appContext)}")
                    }
                    val request = chain.request().newBuilder()
                        .addHeader("sessionId", sessionID)
                        .addHeader("client-info", buffer.toString())
                        .build()
                    chain.proceed(request)
                })
                .addInterceptor(logging)
                .retryOnConnectionFailure(true)
                .build()
        }
        return okClient!!
    }

    class Logger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Timber.i(message)
        }
    }
}
