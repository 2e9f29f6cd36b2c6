/*
 * Wraps an ExpandableWidget as a View with press and selection state starting at false and 0; the
 * cast throws if the widget is not a View.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

public final class SelectableView {
    public boolean pressed;
    @IdRes
    public int selectedResId;
    @NonNull
    public final View view;

    public SelectableView(com.google.android.material.expandable.ExpandableWidget widget) {
        super();
        this.pressed = false;
        this.selectedResId = 0;
        this.view = (View)widget;
    }
}
