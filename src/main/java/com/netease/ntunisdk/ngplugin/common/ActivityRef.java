/*
 * Holds a clearable Activity reference, which counts as usable only while it is set and the
 * Activity is not finishing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityRef implements BiliAuthHandler.BridgeHost {
    @Nullable
    public Activity activity;

    public ActivityRef(@NonNull Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isEnabled() {
        // Reading the field once means the null check and isFinishing use the same object even if
        // reset runs in between.
        Activity activity = this.activity;
        return activity != null && !activity.isFinishing();
    }

    @Override
    public final void reset() {
        activity = null;
    }
}
