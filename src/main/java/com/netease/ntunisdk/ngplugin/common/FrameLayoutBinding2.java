/*
 * Holds the views of a layout with a FrameLayout root, a title TextView and a divider View, giving
 * direct field access. getRoot returns the FrameLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleView;

    /**
     * The title comes before the divider here, the reverse of the field order, so positional
     * callers must follow this parameter list.
     */
    public FrameLayoutBinding2(@NonNull FrameLayout rootView, @NonNull TextView titleView,
            @NonNull View dividerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
