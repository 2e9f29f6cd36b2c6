// Stand-in for the push client com.netease.pushclient.PushManager (external SDK, served by no
// registry). It keeps the init callback, the switches and the subscriptions (service -> user) the
// app makes. init succeeds locally and reports onInitSuccess on the main thread. There is no push
// server, so no device id is ever issued: getDevId() answers "". deliver() does what the push
// service does when a message arrives: broadcasts it to the app's push receiver; deliverToService()
// does the same for a service's own receiver (action com.netease.push.action.<service>.MESSAGE).
package com.netease.pushclient;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PushManager {
    private static volatile Context context;
    private static volatile PushManagerCallback initCallback;
    private static volatile boolean serviceStarted;
    private static volatile boolean sound = true;
    private static volatile boolean vibrate = true;
    private static volatile boolean repeatProtect = true;
    private static final Map<String, String[]> SUBSCRIPTIONS = new ConcurrentHashMap<>();

    private PushManager() {
    }

    public interface PushManagerCallback {
        void onInitSuccess();

        void onInitFailed(String message);
    }

    public static void init(Context ctx, final PushManagerCallback callback) {
        context = ctx == null ? null : ctx.getApplicationContext();
        initCallback = callback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (context == null) {
                        callback.onInitFailed("no context");
                    } else {
                        callback.onInitSuccess();
                    }
                }
            });
        }
    }

    public static void startService() {
        serviceStarted = true;
    }

    public static void applicationLifeListen(Application application) {
        if (application != null) {
            context = application.getApplicationContext();
        }
    }

    public static void enableSound(boolean enabled) {
        sound = enabled;
    }

    public static void enableVibrate(boolean enabled) {
        vibrate = enabled;
    }

    public static void enableRepeatProtect(boolean enabled) {
        repeatProtect = enabled;
    }

    /** No push server issues a device id here. */
    public static String getDevId() {
        return "";
    }

    /**
     * Subscribes the user to a push service; a later call for the same service replaces the
     * earlier one ("0" is the app's signed-out user).
     */
    public static void subscribe(String service, String p1, String p2, String p3, String userId) {
        if (service == null) {
            return;
        }
        SUBSCRIPTIONS.put(service, new String[]{p1, p2, p3, userId});
    }

    /** The user id subscribed to a push service, or null if none. */
    public static String subscribedUser(String service) {
        String[] s = service == null ? null : SUBSCRIPTIONS.get(service);
        return s == null ? null : s[3];
    }

    /**
     * Delivers a message to the app as the push service would: a broadcast of
     * PushClientReceiver.ACTION_MESSAGE to the app's package with the title, text and the
     * payload's fields. Nothing is delivered before init.
     */
    public static boolean deliver(String title, String msg, Map<String, String> payload) {
        Context ctx = context;
        if (ctx == null) {
            return false;
        }
        android.content.Intent intent = new android.content.Intent(PushClientReceiver.ACTION_MESSAGE)
                .setPackage(ctx.getPackageName())
                .putExtra("title", title)
                .putExtra("msg", msg);
        if (payload != null) {
            for (Map.Entry<String, String> e : payload.entrySet()) intent.putExtra(e.getKey(), e.getValue());
        }
        ctx.sendBroadcast(intent);
        return true;
    }

    /**
     * Delivers a message of a push service (e.g. "mpay") to the receiver the app declares for it:
     * a broadcast of com.netease.push.action.<service>.MESSAGE to the app's package with the
     * message's fields ("type" and its values). Nothing is delivered before init.
     */
    public static boolean deliverToService(String service, Map<String, String> fields) {
        Context ctx = context;
        if (ctx == null || service == null) {
            return false;
        }
        android.content.Intent intent = new android.content.Intent("com.netease.push.action." + service + ".MESSAGE")
                .setPackage(ctx.getPackageName());
        if (fields != null) {
            for (Map.Entry<String, String> e : fields.entrySet()) intent.putExtra(e.getKey(), e.getValue());
        }
        ctx.sendBroadcast(intent);
        return true;
    }
}
