// Stand-in for the QQ (Tencent) SDK's entry point (com.tencent.tauth.Tencent).
// No QQ app is present here: isQQInstalled is false, and a login is answered with onCancel on the
// main thread, the way a user backing out of the sign-in is reported. Activity results are not
// QQ's (nothing was started for one), so onActivityResultData claims none.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Tencent {
    private static boolean permissionGranted;

    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public boolean isQQInstalled(Context context) {
        return false;
    }

    public void login(Activity activity, final IUiListener listener, HashMap<String, Object> params) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancel();
                }
            });
        }
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
