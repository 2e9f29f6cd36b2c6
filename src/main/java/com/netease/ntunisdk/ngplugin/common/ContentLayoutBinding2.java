/*
 * Data-binding class for the fragment_event_publicity layout. It holds final, non-null references
 * to that layout's views: an avatar image, a close button, a container, two RecyclerViews, a
 * nested scroll view and three text views. Concrete subclasses supply these through the
 * constructor. inflate creates one through ViewDataBinding.inflateInternal with no parent and the
 * default binding component.
 */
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

    public ContentLayoutBinding2(Object bindingComponent, View root, ShapeableImageView avatar, ImageView closeButton, LinearLayout container, RecyclerView list, RecyclerView gridList, KolNestedScrollView scrollView, TextView titleView, TextView subtitleView, TextView contentView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.closeButton = closeButton;
        this.container = container;
        this.list = list;
        this.gridList = gridList;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentView = contentView;
    }

    /**
     * Passes a null parent and false for attaching, so the caller must add the returned binding's
     * root view to a hierarchy itself.
     */
    @NonNull
    public static ContentLayoutBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ContentLayoutBinding2>inflateInternal(inflater, com.netease.kol.R.layout.fragment_event_publicity, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
