/*
 * Holds an ImageView, a TextView and a LinearLayout from a layout, and getRoot returns the
 * LinearLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemImageTextBinding implements ViewBinding {
    @NonNull
    public final ImageView description;
    @NonNull
    public final LinearLayout descriptionAndTitle;
    @NonNull
    public final TextView disconnectAccountRecyclerView;

    /**
     * Argument order sets the fields: the ImageView becomes description, the LinearLayout becomes
     * descriptionAndTitle and the TextView becomes disconnectAccountRecyclerView.
     */
    public ItemImageTextBinding(@NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.description = imageView;
        this.descriptionAndTitle = linearLayout;
        this.disconnectAccountRecyclerView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.descriptionAndTitle;
    }
}
