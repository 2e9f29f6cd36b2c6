/*
 * Wraps an existing FrameLayout as a ViewBinding, so code that expects a binding can get the
 * layout back through getRoot.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameLayoutViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public FrameLayoutViewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
