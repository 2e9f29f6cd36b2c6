package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.netease.kol.view.KolNestedScrollView;

public abstract class ContentLayoutBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RecyclerView gridList;

    @NonNull
    public final KolNestedScrollView scrollView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView contentView;

    /**
     * Arguments map to fields by position. The two RecyclerViews are list then gridList, and the
     * three TextViews are title, subtitle, content; swapping them silently rebinds views.
     */
    public ContentLayoutBinding2(Object obj, View view, ShapeableImageView shapeableImageView, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, KolNestedScrollView kolNestedScrollView, TextView textView, TextView textView2, TextView textView3) {
        // 0 is ViewDataBinding's local field count, so this binding observes no data fields.
        super(obj, view, 0);
        this.avatar = shapeableImageView;
        this.closeButton = imageView;
        this.container = linearLayout;
        this.list = recyclerView;
        this.gridList = recyclerView2;
        this.scrollView = kolNestedScrollView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.contentView = textView3;
    }

    @NonNull
    public static ContentLayoutBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ContentLayoutBinding2>inflateInternal(inflater, com.netease.kol.R.layout.fragment_event_publicity, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
