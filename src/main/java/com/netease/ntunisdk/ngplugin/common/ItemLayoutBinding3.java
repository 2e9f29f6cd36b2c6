/*
 * Holds the views of an item layout with two text views and an image view under a LinearLayout
 * root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvSecond;

    /**
     * Parameter order differs from field order: the image view comes first, before the root.
     */
    public ItemLayoutBinding3(@NonNull ImageView ivIcon, @NonNull LinearLayout rootView,
                              @NonNull TextView tvFirst, @NonNull TextView tvSecond) {
        this.rootView = rootView;
        this.tvFirst = tvFirst;
        this.ivIcon = ivIcon;
        this.tvSecond = tvSecond;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
