/*
 * Holds a row's ConstraintLayout root, a status marker and a title text, and getRoot returns the
 * root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for layout_platform_adapter (PlatformAdapter's rows): a status marker and a title. */
public final class PlatformTabItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so callers can change only generic properties such as visibility or
     * background without a cast.
     */
    @NonNull
    public final View platformStatus;

    @NonNull
    public final TextView title;

    public PlatformTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull View platformStatus, @NonNull TextView title) {
        this.rootView = rootView;
        this.platformStatus = platformStatus;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
