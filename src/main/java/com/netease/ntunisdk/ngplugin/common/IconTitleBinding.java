/*
 * Holds fixed references to one layout's LinearLayout root and its icon, title, message and button
 * views, so callers reach each view through a field.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView button;

    /**
     * Takes views the caller has already created; nothing is inflated or looked up here, so the
     * caller must pass the views that belong together.
     */
    public IconTitleBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView icon,
            @NonNull TextView title,
            @NonNull TextView message,
            @NonNull TextView button) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
