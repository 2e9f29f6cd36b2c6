/*
 * A ContentObserver bound to a main-looper Handler, so change callbacks run on the main thread;
 * onChange only forwards to the superclass. Holder creates one shared instance when it is first
 * accessed.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

public final class SettingsObserver extends ContentObserver {
    public SettingsObserver() {
        super(new Handler(Looper.getMainLooper()));
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);

    }

    // Singleton holder
    public static final class Holder {
        public static final SettingsObserver INSTANCE = new SettingsObserver();
    }
}
