/*
 * Binding whose root view is itself a TextView, paired with a second title TextView; getRoot
 * returns that root TextView.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final TextView rootLayout;
    @NonNull
    public final TextView titleView;

    public TextPairBinding(@NonNull TextView rootLayout, @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
