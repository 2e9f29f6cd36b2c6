/*
 * View binding for a LinearLayout row holding an icon and a title; getRoot returns that layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView accountIcon;

    @NonNull
    public final TextView title;

    /**
     * The parameters come in a different order from the fields: icon first, then root, then title.
     */
    public IconRowBinding(@NonNull ImageView accountIcon, @NonNull LinearLayout rootView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.accountIcon = accountIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
