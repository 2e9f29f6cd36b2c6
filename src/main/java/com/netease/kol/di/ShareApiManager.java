/*
 * Builds a Retrofit client for ShareAPIService with body-level request logging and fixed timeouts.
 * It hands out one shared manager through getInstance, which uses double-checked locking, and
 * callers reach the service through the public mApiServer field.
 */
package com.netease.kol.di;

import com.netease.kol.api.ShareAPIService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShareApiManager {

    /**
     * Read and write timeout, in seconds.
     */
    private final static int TIMEOUT_READ = 30;
    /**
     * Connect timeout, in seconds.
     */
    private final static int TIMEOUT_CONNECTION = 10;

    /**
     * volatile, so a thread that sees a non-null reference also sees the fully built object;
     * getInstance's unlocked first check relies on this.
     */
    private static volatile ShareApiManager mInstance;
    public ShareAPIService mApiServer;

    public ShareApiManager() {
        // log
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

        // okHttpClient
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                .build();

        // retrofit
         mApiServer = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .baseUrl("https://share.example/a39invi/")
                .build()
                .create(ShareAPIService.class);
    }

    /**
     * get instance
     *
     * @return ShareApiManager
     */
    public static ShareApiManager getInstance() {
        // Once the instance exists, this check skips the lock entirely.
        if (mInstance == null) {
            synchronized (ShareApiManager.class) {
                // Two threads that both saw null serialize here, and only the first builds the
                // manager.
                if (mInstance == null)
                    mInstance = new ShareApiManager();
            }
        }
        return mInstance;
    }
}
