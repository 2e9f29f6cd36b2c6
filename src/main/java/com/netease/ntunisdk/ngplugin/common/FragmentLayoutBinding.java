/*
 * Abstract data binding for a layout that holds a view pager, tab layout, refresh layout, title,
 * image and two frame containers.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.netease.kolcommon.widget.NoScrollViewPager;

public abstract class FragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final SlidingScaleTabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final NoScrollViewPager viewPager;

    public FragmentLayoutBinding(Object bindingComponent, View root, NoScrollViewPager viewPager, ImageView imageView, SwipeRefreshLayout refreshLayout, FrameLayout contentFrame, SlidingScaleTabLayout tabLayout, FrameLayout fragmentFrame, TextView titleText) {
        // The 0 is ViewDataBinding's count of observable local fields, so this binding observes
        // none.
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        // The parameter order differs from the field order: contentFrame fills contentContainer
        // and fragmentFrame fills fragmentContainer, so callers must pass the frames in that
        // order.
        this.contentContainer = contentFrame;
        this.tabLayout = tabLayout;
        this.fragmentContainer = fragmentFrame;
        this.titleText = titleText;
    }
}
