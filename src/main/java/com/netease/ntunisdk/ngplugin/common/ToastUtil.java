/*
 * Shows short toasts from any thread by posting them to a Handler on the main Looper, built with
 * the application context.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtil {
    public static final Handler mainHandler;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Holder class, so INSTANCE is created only when this class is first used.
     */
    public static final class InstanceHolder {
        public static final ToastUtil INSTANCE = new ToastUtil();
    }

    public static void showToast(Context context, String message) {
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
