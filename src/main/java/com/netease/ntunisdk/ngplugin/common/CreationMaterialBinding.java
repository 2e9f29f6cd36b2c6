/*
 * Abstract data-binding base holding sixteen views passed up by its implementation: an app bar, a
 * banner with its indicator, a tab layout and view pager, header and banner-off layouts, and
 * several buttons and images. It declares no observed fields and defines no inflate or bind
 * helpers, so instances come only through a subclass constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.netease.kol.view.MaterialRoundRelativeLayout;
import com.netease.kol.view.banner.BannerView;
import com.youth.banner.indicator.RectangleIndicator;

/** The binding of the creation material layout (BannerActivityBinding is its Impl): holds the views it passes in. */
public abstract class CreationMaterialBinding extends ViewDataBinding {
  /**
   * AppBarLayout's scrolling behaviour works only when it is a direct child of a
   * CoordinatorLayout; rootLayout is one, but the binding does not enforce that nesting.
   */
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final BannerView bannerView;
  @NonNull
  public final TabLayout tabLayout;
  /**
   * RectangleIndicator comes from the youth banner library while bannerView is a BannerView, and
   * the binding does not link the two.
   */
  @NonNull
  public final RectangleIndicator indicator;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final ImageView uploadButton;
  @NonNull
  public final ImageView filterButton;
  @NonNull
  public final MaterialRoundRelativeLayout eventLayout;
  @NonNull
  public final LinearLayout bannerOffLayout;
  @NonNull
  public final LinearLayout sendButton;
  @NonNull
  public final CoordinatorLayout rootLayout;
  @NonNull
  public final TextView titleText;
  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so it takes a PagerAdapter, and
   * TabLayout can be tied to it with setupWithViewPager.
   */
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final ImageView bannerImage;

  /**
   * Arguments are assigned in the order given, and several share a type: five ImageViews and three
   * LinearLayouts. A swapped pair still compiles and binds the wrong view.
   */
  protected CreationMaterialBinding(Object component, View root, AppBarLayout appBarLayout, BannerView bannerView, TabLayout tabLayout, RectangleIndicator indicator, ImageView ivBack, ImageView coverImage, ImageView uploadButton, ImageView filterButton, MaterialRoundRelativeLayout eventLayout, LinearLayout bannerOffLayout, LinearLayout sendButton, CoordinatorLayout rootLayout, TextView titleText, ViewPager viewPager, LinearLayout headerLayout, ImageView bannerImage) {
    // With 0 local fields, nothing observable is watched, so no field change ever triggers a
    // rebind.
    super(component, root, 0);
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.tabLayout = tabLayout;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.coverImage = coverImage;
    this.uploadButton = uploadButton;
    this.filterButton = filterButton;
    this.eventLayout = eventLayout;
    this.bannerOffLayout = bannerOffLayout;
    this.sendButton = sendButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.headerLayout = headerLayout;
    this.bannerImage = bannerImage;
  }
}
