/*
 * Supplies the network chain as singletons. The OkHttp client from RetrofitOkHttpProvider feeds
 * the Retrofit instance, which then builds the APIService implementation, each at most once per
 * @Singleton component.
 */
package com.netease.kol.di;

import com.netease.kol.api.APIService;
import com.netease.kol.api.RetrofitOkHttpProvider;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@dagger.Module
public class NetworkModule {

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient(){
        return RetrofitOkHttpProvider.INSTANCE.getOkClient();
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient okHttpClient){
        return RetrofitOkHttpProvider.INSTANCE.getRetrofit(okHttpClient);
    }

    @Singleton
    @Provides
    APIService provideAPIService(Retrofit retrofit) {
        // Calls on the returned interface go through the client and base URL held by this Retrofit
        // instance.
        return retrofit.create(APIService.class);
    }
}
