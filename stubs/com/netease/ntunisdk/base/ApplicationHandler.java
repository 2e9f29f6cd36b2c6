// Stand-in for the UniSDK's com.netease.ntunisdk.base.ApplicationHandler (external SDK, served by no
// registry): the two application hooks that App calls. There are no SDK channels here, so both do
// nothing.
package com.netease.ntunisdk.base;

import android.app.Application;
import android.content.Context;

public final class ApplicationHandler {
    private ApplicationHandler() {
    }

    public static void handleOnApplicationAttachBaseContext(Context base, Application application) {
    }

    public static void handleOnApplicationOnCreate(Context context, Application application) {
    }
}
