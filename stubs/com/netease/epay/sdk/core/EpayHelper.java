// Stand-in for the pay SDK com.netease.epay.sdk.core.EpayHelper (external SDK, served by no
// registry). It keeps the user, platform, session and business settings it is given. No pay app or
// cashier exists here, so every pay flow answers unpaid: the callback gets, on the main thread, an
// event of the flow's own biz type with isSucc false and code "cancel", as when the user cancels.
package com.netease.epay.sdk.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.netease.epay.sdk.base.event.EpayEvent;

public final class EpayHelper {
    private static final int BIZ_PAY = 802;
    private static final int BIZ_OPEN_PASSWD_FREE = 962;
    private static final int BIZ_PASSWD_FREE_PAY = 963;

    private static volatile int screenOrientation;
    private static volatile UserCredentials user;
    private static volatile String platform;
    private static volatile String platformId;
    private static volatile String platformExtra;
    private static volatile String sessionId;
    private static volatile String sessionSeq;
    private static volatile String bizParam;

    private final EpayCallBack callback;

    public EpayHelper(EpayCallBack callback) {
        this.callback = callback;
    }

    public static void configureScreenOrientation(int orientation) {
        screenOrientation = orientation;
    }

    public static void initUser(UserCredentials credentials) {
        user = credentials;
    }

    public static void initPlatform(String name, String id, String extra) {
        platform = name;
        platformId = id;
        platformExtra = extra;
    }

    public static void initSession(String id, String seq) {
        sessionId = id;
        sessionSeq = seq;
    }

    public static void initBizParamInfo(String param) {
        bizParam = param;
    }

    public void pay(Activity activity, String payData, int length) {
        unpaid(BIZ_PAY);
    }

    public void fakeUnionPay(Activity activity, String payData) {
        unpaid(BIZ_PAY);
    }

    public void passwdFreePay(Activity activity, String payData) {
        unpaid(BIZ_PASSWD_FREE_PAY);
    }

    public void openPasswdFreePay(Activity activity) {
        unpaid(BIZ_OPEN_PASSWD_FREE);
    }

    private void unpaid(final int biztype) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.result(new EpayEvent(biztype, false, "cancel", "cancelled"));
            }
        });
    }
}
