/*
 * Bundles twenty views of one screen, a root FrameLayout and nineteen child views, into a single
 * ViewBinding so code can reach each one through a field instead of repeated lookups. The class
 * neither inflates nor searches a layout. It is filled only through its public constructor, so
 * whoever builds it must locate every view and pass each in the right slot. Once built, every
 * field keeps pointing at the same view object for the life of the binding.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class FragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.github.mmin18.widget.RealtimeBlurView blurView;

  @NonNull
  public final android.widget.FrameLayout flBanner;

  @NonNull
  public final android.widget.FrameLayout flMsg;

  @NonNull
  public final com.flyco.tablayout.CommonTabLayout fragmentTab;

  @NonNull
  public final android.widget.ImageView ivBannerLoading;

  @NonNull
  public final android.widget.ImageView ivCreatePost;

  @NonNull
  public final android.widget.ImageView ivExpandSearch;

  @NonNull
  public final android.widget.ImageView ivHi;

  @NonNull
  public final android.widget.ImageView ivListLoading;

  /**
   * Typed as FrameLayout, not LinearLayout like llNetError and llNoPost, so only FrameLayout
   * methods are available through it without a cast.
   */
  @NonNull
  public final android.widget.FrameLayout llCommunityAll;

  @NonNull
  public final android.widget.LinearLayout llNetError;

  @NonNull
  public final android.widget.LinearLayout llNoPost;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBanner;

  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabCollapse;

  @NonNull
  public final com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout topRefresh;

  @NonNull
  public final android.widget.TextView tvBtnRefresh;

  @NonNull
  public final android.widget.TextView tvMsgNum;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  public FragmentBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout, @NonNull com.github.mmin18.widget.RealtimeBlurView blurView, @NonNull android.widget.FrameLayout flBanner, @NonNull android.widget.FrameLayout flMsg, @NonNull com.flyco.tablayout.CommonTabLayout fragmentTab, @NonNull android.widget.ImageView ivBannerLoading, @NonNull android.widget.ImageView ivCreatePost, @NonNull android.widget.ImageView ivExpandSearch, @NonNull android.widget.ImageView ivHi, @NonNull android.widget.ImageView ivListLoading, @NonNull android.widget.FrameLayout llCommunityAll, @NonNull android.widget.LinearLayout llNetError, @NonNull android.widget.LinearLayout llNoPost, @NonNull androidx.recyclerview.widget.RecyclerView rvBanner, @NonNull com.flyco.tablayout.CommonTabLayout tabCollapse, @NonNull com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout topRefresh, @NonNull android.widget.TextView tvBtnRefresh, @NonNull android.widget.TextView tvMsgNum, @NonNull androidx.viewpager.widget.ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blurView = blurView;
    this.flBanner = flBanner;
    this.flMsg = flMsg;
    this.fragmentTab = fragmentTab;
    this.ivBannerLoading = ivBannerLoading;
    this.ivCreatePost = ivCreatePost;
    this.ivExpandSearch = ivExpandSearch;
    this.ivHi = ivHi;
    this.ivListLoading = ivListLoading;
    this.llCommunityAll = llCommunityAll;
    this.llNetError = llNetError;
    this.llNoPost = llNoPost;
    this.rvBanner = rvBanner;
    this.tabCollapse = tabCollapse;
    this.topRefresh = topRefresh;
    this.tvBtnRefresh = tvBtnRefresh;
    this.tvMsgNum = tvMsgNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    // Returns the same root instance passed to the constructor, typed as FrameLayout so callers
    // need no cast.
    return rootView;
  }

}
