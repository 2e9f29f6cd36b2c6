/*
 * Holds the views of a reply row: the ConstraintLayout root, an icon ImageView, and title and time
 * TextViews. The constructor only stores the references, and getRoot returns the ConstraintLayout.
 * The caller must pass all four views from the same inflated layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ReplyItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView timeView;

    public ReplyItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView timeView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.timeView = timeView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
