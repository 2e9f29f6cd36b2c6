/*
 * View binding for a ConstraintLayout card with an icon ImageView, an arrow ImageView and a title
 * TextView, returning the layout from getRoot.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final TextView titleView;

    public ItemCardBinding2(@NonNull ConstraintLayout root,
                            @NonNull ImageView iconView,
                            @NonNull ImageView arrowView,
                            @NonNull TextView titleView) {
        // Each field takes the argument of the same name, so callers must pass the two ImageViews
        // as icon then arrow.
        this.rootView = root;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
