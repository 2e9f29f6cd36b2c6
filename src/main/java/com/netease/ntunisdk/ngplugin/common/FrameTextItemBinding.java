/*
 * View binding holder for a FrameLayout root that contains a second FrameLayout and a TextView.
 * The constructor supplies all three views, and getRoot returns the outer layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameTextItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView text;

    public FrameTextItemBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull TextView textView) {
        rootView = frameLayout;
        frame = frameLayout2;
        text = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
