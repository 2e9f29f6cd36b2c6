/*
 * Holds the views of one layout as final fields: a constraint root, an image, a recycler view, a
 * tab layout, three text views and a ViewPager2. Callers use each view directly, and getRoot hands
 * back the constraint root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * 带标签页和ViewPager2的View Binding类
 */
public final class TabbedPagerBinding implements ViewBinding {
    
    /**
     * 根布局
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    
    /**
     * The image view supplied at construction; this class never sets its content.
     */
    @NonNull
    public final ImageView imageView;
    
    /**
     * A list view kept alongside the pager; the binding does not link the two.
     */
    @NonNull
    public final RecyclerView recyclerView;
    
    /**
     * 标签页布局
     */
    @NonNull
    public final TabLayout tabLayout;
    
    /**
     * titleText, subtitleText and emptyText are three separate TextViews. What each one shows is
     * set only by code that uses the binding.
     */
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView subtitleText;
    
    @NonNull
    public final TextView emptyText;
    
    /**
     * 视图页 - 用于滑动切换标签页内容
     */
    @NonNull
    public final ViewPager2 viewPager;
    
    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param imageView 图片视图
     * @param recyclerView 列表视图
     * @param tabLayout 标签页布局
     * @param titleText 标题文本
     * @param subtitleText 副标题文本
     * @param emptyText 空视图文本
     * @param viewPager 视图页
     */
    public TabbedPagerBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull ImageView imageView,
                                @NonNull RecyclerView recyclerView,
                                @NonNull TabLayout tabLayout,
                                @NonNull TextView titleText,
                                @NonNull TextView subtitleText,
                                @NonNull TextView emptyText,
                                @NonNull ViewPager2 viewPager) {
        // Only stores the eight views. This constructor does not connect the tab layout to the
        // pager, and it does not check the @NonNull marks at run time.
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.viewPager = viewPager;
    }
    
    /**
     * 获取根视图
     * @return 根布局
     */
    @NonNull
    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout given to the constructor, the same object on every call.
        return rootLayout;
    }
}
