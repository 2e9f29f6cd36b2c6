/*
 * Holds direct references to a row's icon and title views so callers reach them through fields
 * instead of lookups. getRoot returns the LinearLayout that contains both.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTitleIconBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * The argument order differs from the field order: the icon comes first, then the root, then
     * the title.
     */
    public ItemTitleIconBinding(@NonNull ImageView icon, @NonNull LinearLayout rootView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
