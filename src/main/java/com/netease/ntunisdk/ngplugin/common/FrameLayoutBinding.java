/*
 * View binding that wraps a single FrameLayout and returns it as the root, so the layout can be
 * passed wherever a ViewBinding is expected.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    public FrameLayoutBinding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
