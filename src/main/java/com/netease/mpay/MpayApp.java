/*
 * Application hook for the SDK: onCreate wraps SDK setup in Sentry app-start timing, and the
 * static onCreate holds the setup itself so it can also be called with another Application. Setup
 * sets the error log level, registers a foreground observer and an in-process push receiver, then
 * initialises AASProxy.
 */
package com.netease.mpay;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.netease.mpay.aas.AASProxy;
import com.netease.ntunisdk.ngplugin.common.ErrorLogger;
import com.netease.ntunisdk.ngplugin.common.ForegroundObserver;
import com.netease.ntunisdk.ngplugin.common.IntValueHolder2;
import com.netease.ntunisdk.ngplugin.common.PushReceiver;

import io.sentry.android.core.performance.AppStartMetrics;

public class MpayApp extends Application {

    public static void attachBaseContext(Application application, Context context) {
    }

    public static void initBattleNet(Context context, String battleNetConfig) {
        com.netease.mpay.login.activity.BattleNetLoginActivity.initBattleNet(context, battleNetConfig);
    }

    @Override
    public void onCreate() {
        // The start-metrics calls bracket super.onCreate and the SDK setup, so both count toward
        // application creation time.
        AppStartMetrics.onApplicationCreate(this);
        super.onCreate();
        onCreate(this, this);
        AppStartMetrics.onApplicationPostCreate(this);
    }

    public static void onCreate(Application application, Context context) {
        ErrorLogger.logLevel = new IntValueHolder2(5);
        ErrorLogger.log("Enter onAppCreate");
        if (application != null)
            application.registerActivityLifecycleCallbacks(ForegroundObserver.SingletonHolder.instance);
        // Locking on PushReceiver.class together with the null check creates and registers the
        // receiver once per process, even if setup runs again or from several threads.
        synchronized (PushReceiver.class) {
            if (application != null && PushReceiver.INSTANCE == null) {
                ErrorLogger.log("Enter registerReceiver");
                PushReceiver.INSTANCE = new PushReceiver();
                IntentFilter intentfilter = new IntentFilter();
                intentfilter.addAction("com.netease.push.action.mpay.MESSAGE");
                // LocalBroadcastManager delivers only broadcasts sent inside this process with
                // this action.
                LocalBroadcastManager.getInstance(application).registerReceiver(PushReceiver.INSTANCE, intentfilter);
            } else {
                ErrorLogger.log("Enter registerReceiver ignore");
            }
        }
        // Runs even when application is null, after the registrations above were skipped.
        AASProxy.onApplicationCreate(application);
    }
}
