/*
 * A view binding for a FrameLayout root that holds a title TextView and a divider View. All three
 * are set once in the constructor, and getRoot returns the FrameLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View divider;

    public FrameBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView titleView,
            @NonNull View divider
    ) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // This is the same FrameLayout given to the constructor, and it is never null under the
        // annotation's contract.
        return this.rootView;
    }
}
