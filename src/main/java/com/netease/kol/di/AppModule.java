/*
 * Binds Context to the App instance, so no separate Context is created.
 */
package com.netease.kol.di;

import android.content.Context;

import com.netease.kol.App;

import dagger.Binds;

@dagger.Module
abstract class AppModule {
    @Binds
    abstract Context provideContext(App application);
}
