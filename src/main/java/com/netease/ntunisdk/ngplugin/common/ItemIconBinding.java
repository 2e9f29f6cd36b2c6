/*
 * Holds the views of an item layout: three image views, a nested LinearLayout container and two
 * text views, under a LinearLayout root that getRoot returns. The constructor only stores the
 * references it is given and does no lookup or checking of its own.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemIconBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivIcon1;
    @NonNull
    public final ImageView ivIcon2;
    @NonNull
    public final ImageView ivIcon3;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvLabel1;
    @NonNull
    public final TextView tvLabel2;

    public ItemIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon1,
                           @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
                           @NonNull LinearLayout llContainer, @NonNull TextView tvLabel1,
                           @NonNull TextView tvLabel2) {
        this.rootView = rootView;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.llContainer = llContainer;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
