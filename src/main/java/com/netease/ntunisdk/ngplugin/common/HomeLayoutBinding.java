/*
 * Holds typed references to the views of a data-binding layout: a banner, a title text, two
 * images, a recycler view and a nested scroll view. A subclass passes the root and these view
 * instances to the constructor, which stores each one in a public final field.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * DataBinding layout with a banner view, title text, two images, a recycler view, and a scroll view.
 */
public abstract class HomeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Banner bannerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    public HomeLayoutBinding(Object dataBindingComponent, View root,
                                Banner bannerView, TextView titleText,
                                ImageView leftImage, ImageView rightImage,
                                RecyclerView recyclerView, NestedScrollView scrollView) {
        // The third argument is ViewDataBinding's count of observed local fields; zero means this
        // binding observes no variables.
        super(dataBindingComponent, root, 0);
        this.bannerView = bannerView;
        this.titleText = titleText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }
}
