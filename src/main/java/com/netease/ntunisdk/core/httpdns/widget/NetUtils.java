/*
 * Network helpers: URL-encoded Base64 text, host extraction from a URL, locale-independent
 * lowercasing, and a process-wide registry of connectivity listeners. Adding and removing
 * listeners is posted to the main looper, and notifications also run there from delayed runnables.
 * The single NetworkChangedReceiver is registered with a context when the first listener is added
 * and unregistered when the last one is removed. On each connectivity broadcast it waits one
 * second and rereads the network type. It notifies every listener only if that type changed:
 * onDisconnected for -1, onConnected otherwise.
 */
package com.netease.ntunisdk.core.httpdns.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import android.util.Base64;
import com.netease.ntunisdk.core.security.DeviceInfoCache;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class NetUtils {

    /**
     * Null in gives null out. Otherwise the default-charset bytes are Base64-encoded with flags 8,
     * any newlines are stripped, and the result is URL-encoded as UTF-8 so it can sit in a query
     * string.
     */
    public static String base64Encode(String text) {
        if (text == null) {
            return null;
        } else {
            try {
                return URLEncoder.encode(Base64.encodeToString(text.getBytes(), 8).replace("\n", ""), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Reached only if UTF-8 is reported unsupported. The one-argument encode uses the
                // platform default charset instead.
                return URLEncoder.encode(Base64.encodeToString(text.getBytes(), 8).replace("\n", ""));
            }
        }
    }

    /**
     * @param url 用于获取Host的Url
     * @return url对应的Host名称，解析失败时返回空串
     */
    public static String getHost(String url) {

        // Any failure, including a null or malformed url, is logged and yields the empty string
        // rather than null.
        try {
            URL _url = new URL(url);
            return _url.getHost();
        } catch (MalformedURLException e) {
            Logging.logStacktrace(e);
        } catch (Exception e) {
            Logging.logStacktrace(e);
        }
        return "";
    }

    /**
     * The work is done later on the main thread, and a null listener is ignored. When the set goes
     * from empty to one entry, the stored network type is first seeded from DeviceInfoCache.
     * Because of this, a later broadcast notifies only if the type really differs from the type at
     * registration.
     */
    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static void registerNetworkStatusChangedListener(@NonNull final Context context, final NetUtils.OnNetworkStatusChangedListener listener) {
        try {
            final NetUtils.NetworkChangedReceiver receiver = NetUtils.NetworkChangedReceiver.getInstance();
            if (listener != null) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(
                        new Runnable() {
                            @Override
                            @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
                            public final void run() {
                                int preSize = NetUtils.NetworkChangedReceiver.getListeners(receiver).size();
                                NetUtils.NetworkChangedReceiver.getListeners(receiver).add(listener);
                                // The receiver is registered only on the 0-to-1 transition. Adding
                                // a listener that is already in the set leaves the size unchanged,
                                // so nothing is registered twice.
                                if(preSize == 0
                                        && NetUtils.NetworkChangedReceiver.getListeners(receiver).size() == 1) {
                                    NetUtils.NetworkChangedReceiver.setNetworkType(receiver, DeviceInfoCache.getNetworkTypeInt());
                                    IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                                    // Registration uses the context passed to the call that adds
                                    // the first listener. Unregistration later uses the context
                                    // given to the call that removes the last one.
                                    context.registerReceiver(NetUtils.NetworkChangedReceiver.getInstance(), intentFilter);
                                }

                            }
                        }
                );
            }

        } catch (Throwable e) {
            // Only failures while getting the instance or posting are caught here. Exceptions
            // thrown inside run() occur later on the main thread, outside this try.
            Logging.logStacktrace(e);
        }
    }

    /**
     *  字符串转小写
     *  @return 参数非空则返回Lower结果，否则返回原始值（空）
     * */
    public static String toLowerCase(String in){
        // TextUtils.isEmpty is true for both null and "", and either is returned unchanged.
        // Locale.ENGLISH keeps the mapping independent of the device locale; for example, 'I'
        // becomes 'i', not a dotless i as under a Turkish locale.
        if( TextUtils.isEmpty(in) ){
            return in;
        } else {
            return in.toLowerCase(Locale.ENGLISH);
        }
    }

    /**
     * 单例广播接收器，网络类型变化时通知所有已注册的监听器
     */
    public static final class NetworkChangedReceiver extends BroadcastReceiver {

        /**
         * Last network type seen. It is seeded on the first registration, updated only when a
         * change is detected, and -1 is treated as disconnected.
         */
        private int networkType;
        /**
         * A HashSet holds no duplicates and iterates in no fixed order, so listeners must not
         * depend on notification order.
         */
        private Set<NetUtils.OnNetworkStatusChangedListener> listeners = new HashSet<>();

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Broadcasts with any other action are ignored.
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // The type is read when the runnable runs, one second after the broadcast. For
                // example, if the stored type is 1 and two broadcasts arrive close together, both
                // runnables read 0. The first stores 0 and notifies, and the second sees 0 equal
                // to the stored value and returns.
                mainHandler.postDelayed(
                        new Runnable() {
                            @Override
                            @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
                            public final void run() {
                                // This local shadows the field; the field is read and written only
                                // through the static accessors below.
                                int networkType = DeviceInfoCache.getNetworkTypeInt();
                                if(getNetworkType(NetUtils.NetworkChangedReceiver.this) == networkType) {
                                    return;
                                }

                                setNetworkType(NetUtils.NetworkChangedReceiver.this, networkType);
                                Iterator listeners;
                                NetUtils.OnNetworkStatusChangedListener listener;
                                // -1 from DeviceInfoCache is taken to mean no connection. Every
                                // other value is passed to onConnected as the new type.
                                if (networkType == -1) {
                                    listeners = getListeners(NetUtils.NetworkChangedReceiver.this).iterator();

                                    while (listeners.hasNext()) {
                                        listener = (NetUtils.OnNetworkStatusChangedListener) listeners.next();
                                        listener.onDisconnected();
                                    }
                                } else {
                                    listeners = getListeners(NetUtils.NetworkChangedReceiver.this).iterator();

                                    while (listeners.hasNext()) {
                                        listener = (NetUtils.OnNetworkStatusChangedListener) listeners.next();
                                        listener.onConnected(networkType);
                                    }
                                }

                            }
                        },
                        1000L
                );
            }
        }

        public static NetUtils.NetworkChangedReceiver getInstance() {
            return NetUtils.NetworkChangedReceiver.InstanceHolder.getInstance();
        }

        /**
         * Returns the value it just stored.
         */
        public static int setNetworkType(NetUtils.NetworkChangedReceiver receiver, int networkType) {
            receiver.networkType = networkType;
            return networkType;
        }

        public static int getNetworkType(NetUtils.NetworkChangedReceiver receiver) {
            return receiver.networkType;
        }

        /**
         * Returns the live listener set, not a copy; the register and unregister runnables change
         * it through this reference.
         */
        public static Set getListeners(NetUtils.NetworkChangedReceiver receiver) {
            return (Set) receiver.listeners;
        }

        /**
         * The instance is created when this holder class is first initialized, and the JVM runs
         * that initialization once, so every caller gets the same receiver.
         */
        public static final class InstanceHolder {
            private static final NetUtils.NetworkChangedReceiver instance = new NetUtils.NetworkChangedReceiver();

            public static NetUtils.NetworkChangedReceiver getInstance() {
                return instance;
            }
        }
    }

    /**
     * Both callbacks are invoked on the main thread, from the receiver's delayed runnable.
     */
    public interface OnNetworkStatusChangedListener {
        void onDisconnected();

        void onConnected(int networkType);
    }

    /**
     * Mirrors registration. The listener is removed on the main thread, and the receiver is
     * unregistered only on the 1-to-0 transition, so removing an absent or null listener
     * unregisters nothing. The stored network type is not cleared here; it is reseeded on the next
     * first registration.
     */
    public static void unregisterNetworkStatusChangedListener(@NonNull final Context context, final NetUtils.OnNetworkStatusChangedListener listener) {
        try {
            final NetUtils.NetworkChangedReceiver receiver = NetUtils.NetworkChangedReceiver.getInstance();
            if (listener != null) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(
                        new Runnable() {
                            @Override
                            public final void run() {
                                int preSize = NetUtils.NetworkChangedReceiver.getListeners(receiver).size();
                                NetUtils.NetworkChangedReceiver.getListeners(receiver).remove(listener);
                                if (preSize == 1 && NetUtils.NetworkChangedReceiver.getListeners(receiver).size() == 0) {
                                    context.unregisterReceiver(NetUtils.NetworkChangedReceiver.getInstance());
                                }
                            }
                        }
                );
            }
        } catch (Throwable e) {
            Logging.logStacktrace(e);
        }
    }
}
