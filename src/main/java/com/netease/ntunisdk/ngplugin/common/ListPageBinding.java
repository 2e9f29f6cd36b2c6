package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data-binding holder for a list page with back and close icons, an avatar, a title and a list.
 */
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

    public ListPageBinding(Object obj, View view, ImageView imageView, ImageView imageView2, CircleImageView circleImageView, RecyclerView recyclerView, TextView textView) {
        // The 0 is the local field count, so this binding tracks no observable fields.
        super(obj, view, 0);
        this.ivBack = imageView;
        this.ivClose = imageView2;
        this.avatarView = circleImageView;
        this.recyclerView = recyclerView;
        this.titleView = textView;
    }
}
