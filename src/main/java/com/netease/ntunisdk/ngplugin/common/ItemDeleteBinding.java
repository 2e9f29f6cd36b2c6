/*
 * Holds the views of a row with an icon and a text inside a LinearLayout, and exposes that layout
 * as the root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDeleteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;

    /**
     * The arguments come in icon, root, text order, which differs from the field order.
     */
    public ItemDeleteBinding(@NonNull ImageView icon,
                             @NonNull LinearLayout rootView,
                             @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
