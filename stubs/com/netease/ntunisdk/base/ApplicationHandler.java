// Stand-in for the UniSDK's com.netease.ntunisdk.base.ApplicationHandler (external SDK, served by no
// registry): the two application hooks that App calls. The one SDK in the app with application hooks
// is the sign-in and pay SDK (MpayApp's static entry points for a host application): onCreate hands
// on to its setup; its attach hook does nothing, so attaching does nothing here either.
package com.netease.ntunisdk.base;

import android.app.Application;
import android.content.Context;

import com.netease.mpay.MpayApp;

public final class ApplicationHandler {
    private ApplicationHandler() {
    }

    public static void handleOnApplicationAttachBaseContext(Context base, Application application) {
    }

    public static void handleOnApplicationOnCreate(Context context, Application application) {
        MpayApp.onCreate(application, context);
    }
}
