/*
 * Data-binding base for a list page layout. It exposes the back and close icons, a circular
 * avatar, a RecyclerView and a title TextView as fields set once at construction.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListPageBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    public ListPageBinding(Object bindingComponent, View view, ImageView ivBack, ImageView ivClose, CircleImageView avatarView, RecyclerView recyclerView, TextView titleView) {
        // The third super argument is the number of observable local fields the binding tracks; 0
        // means it tracks none.
        super(bindingComponent, view, 0);
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.avatarView = avatarView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
