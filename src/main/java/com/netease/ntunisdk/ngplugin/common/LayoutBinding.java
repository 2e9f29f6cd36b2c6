/*
 * Abstract data-binding base that holds three non-null views: a root linear layout, a title text
 * view and a frame container. Its subclasses supply the binding logic.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;

    public LayoutBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, TextView titleView, FrameLayout containerLayout) {
        // The 0 passed to ViewDataBinding means this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
    }

}
