/*
 * Keeps one process-wide orientation watcher and fans rotation changes out to callbacks registered
 * per activity. The first successful setOrientationListener call builds a single
 * OrientationEventListener bound to that activity; later calls only add callbacks and refresh the
 * shared WindowManager. Nothing is delivered until enable() is called, and disable() pauses
 * delivery. On each sensor event the display rotation is read, and callbacks run only when it
 * differs from the last rotation seen. destroy() drops the shared watcher and window manager, and
 * removes the callback of the given activity.
 */
package com.netease.ntunisdk.core.device;

import android.app.Activity;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.netease.ntunisdk.core.logs.LoggingCore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OrientationProbe {

    private OrientationEventListener orientationListener;
    /**
     * Keyed by the decimal string of the activity's hashCode, so registering the same activity
     * again replaces its callback instead of adding a second one.
     */
    private Map<String, OnOrientationListener> listeners = new ConcurrentHashMap<String, OnOrientationListener>();
    private WindowManager windowManager;

    private static volatile OrientationProbe instance;
    /**
     * Starts at 0, so if the first reading is also 0 no callback fires until the rotation really
     * changes.
     */
    private int lastRotation; // 上一次旋转角度

    private OrientationProbe() {
    }

    public static OrientationProbe getInstance() {
        if (null == instance) {
            synchronized (OrientationProbe.class) {
                if (null == instance) {
                    instance = new OrientationProbe();
                }
            }
        }

        return instance;
    }

    /**
     * After this, enable() and disable() do nothing until setOrientationListener builds a new
     * watcher. With a null activity every registered callback stays in the map.
     */
    public final void destroy(Activity activity) {
        this.orientationListener = null;
        this.windowManager = null;

        // 模糊释放
        if (activity == null) {
            return;
        }

        // 精准释放
        this.listeners.remove(String.valueOf(activity.hashCode()));
    }

    public final void disable() {
        if (orientationListener != null) {
            this.orientationListener.disable();
        }
    }

    public final void enable() {
        if (orientationListener != null) {
            this.orientationListener.enable();
        }
    }

    /**
     * Synchronized so two activities registering at once cannot both build a watcher. A finishing
     * activity is ignored entirely, so its callback is never stored.
     */
    public final synchronized void setOrientationListener(final Activity activity, OnOrientationListener listener) {
        if (null == activity || null == listener || activity.isFinishing()) {
            return;
        }

        listeners.put(String.valueOf(activity.hashCode()), listener);

        windowManager = activity.getWindowManager();

        // 重复注册防范
        if (orientationListener != null) {
            return;
        }

        orientationListener = new OrientationEventListener(activity) {
            @Override
            public final void onOrientationChanged(int orientation) {
                if (ORIENTATION_UNKNOWN == orientation) {
                    return;
                }

                // windowManager is null after destroy(). Here it is fetched again from the
                // captured activity, or the probe is destroyed when that activity is finishing or
                // gives no manager.
                WindowManager manager = windowManager;
                if (manager == null) {
                    if (activity.isFinishing()) {
                        getCachedInstance().destroy(activity);
                        return;
                    }

                    manager = windowManager = activity.getWindowManager();
                    if (manager == null) {
                        getCachedInstance().destroy(activity);
                        return;
                    }
                }

                Display defaultDisplay = manager.getDefaultDisplay();
                if (defaultDisplay == null) {
                    return;
                }

                int rotation = defaultDisplay.getRotation();
                // The rotation comes from Display.getRotation(), not from the sensor degrees. For
                // example, after a turn to landscape it reads 1 where lastRotation was 0, so every
                // callback receives 1 once, and later sensor events at the same rotation are
                // dropped.
                if (lastRotation != rotation) {
                    lastRotation = rotation;

                    LoggingCore.d("onOrientationChanged:" + lastRotation);
                    for (Map.Entry<String, OnOrientationListener> entry : listeners.entrySet()) {
                        entry.getValue().onOrientationChanged(lastRotation);
                    }
                }
            }
        };
    }

    /**
     * 获取静态成员变量<code>instance</code>
     *
     * @return 获取静态成员变量<code>instance</code>
     */
    static OrientationProbe getCachedInstance() {
        return instance;
    }
}
