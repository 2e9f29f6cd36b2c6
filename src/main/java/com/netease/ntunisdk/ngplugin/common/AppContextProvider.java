package com.netease.ntunisdk.ngplugin.common;

import android.app.Application;
import android.content.Context;

/**
 * The application context, stored by App once the user agreement has been accepted.
 */
public final class AppContextProvider {
    public static Context appContext;

    public static void init(Application application) {
        appContext = application.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
