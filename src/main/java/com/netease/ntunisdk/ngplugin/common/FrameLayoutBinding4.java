/*
 * Gives typed access to the frame_layout resource. inflate builds the layout without a parent and
 * wraps its root FrameLayout, and getRoot returns that same view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding4 implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    public FrameLayoutBinding4(@NonNull FrameLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    public static FrameLayoutBinding4 inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent and false mean the view is not attached, so the caller must add getRoot()
        // to a container.
        View rootView = layoutInflater.inflate(R.layout.frame_layout, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new FrameLayoutBinding4((FrameLayout)rootView);
        }
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
