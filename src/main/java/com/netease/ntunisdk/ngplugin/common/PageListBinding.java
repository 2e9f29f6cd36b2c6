/*
 * Data-binding holder for a list page: a title and subtitle, an icon on each side, and a
 * RecyclerView for the items. Subclasses pass the inflated views in through the constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PageListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView rightIcon;

    public PageListBinding(View root, ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView subtitleText, RecyclerView listView, Object bindingComponent) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.listView = listView;
        this.leftIcon = leftIcon;
        this.subtitleText = subtitleText;
        this.rightIcon = rightIcon;
    }
}
