/*
 * Holds a LinearLayout root with a shaped image and a text view, and returns that layout as the
 * binding root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTeamBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ShapeableImageView icon;
    @NonNull
    public final TextView text;

    /**
     * Unlike ItemDeleteBinding, the arguments come in root, icon, text order.
     */
    public ItemTeamBinding(@NonNull LinearLayout rootView,
                           @NonNull ShapeableImageView icon,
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
