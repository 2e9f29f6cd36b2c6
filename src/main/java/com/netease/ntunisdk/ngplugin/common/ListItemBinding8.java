/*
 * Holds a list row's views, a LinearLayout root with an icon ImageView and a title TextView, so
 * callers reach them through fields; getRoot returns the row.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding8 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the field order: the icon comes first, then the root, then
     * the title.
     */
    public ListItemBinding8(@NonNull ImageView iconView, @NonNull LinearLayout rootView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
