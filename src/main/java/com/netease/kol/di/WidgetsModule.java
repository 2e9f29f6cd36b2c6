/*
 * Provides SharedPreferences and a ConnectLiveData, each built once per @Singleton component from
 * the injected Context.
 */
package com.netease.kol.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.kol.util.ConnectLiveData;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class WidgetsModule {

    @Singleton
    @Provides
    SharedPreferences provideSharedPreferences(Context context) {
        // Opens the private preferences file named kol_app; every injection site shares this one
        // instance.
        return context.getSharedPreferences("kol_app", Context.MODE_PRIVATE);
    }

    @Singleton
    @Provides
    ConnectLiveData provideConnectLiveData(Context context) {
        return new ConnectLiveData(context);
    }

}
