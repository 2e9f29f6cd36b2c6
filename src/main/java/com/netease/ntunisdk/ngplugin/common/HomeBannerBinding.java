/*
 * View-binding holder for a layout whose root is a LinearLayout with a banner, an image, a tab
 * strip and a paging view. The constructor only stores references that the caller has already
 * found, so nothing is looked up here.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class HomeBannerBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public HomeBannerBinding(
                            @NonNull LinearLayout rootView, @NonNull Banner banner,
                            @NonNull ImageView imageView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager
                            ) {
    this.rootView   = rootView;
    this.banner     = banner;
    this.imageView  = imageView;
    this.tabLayout  = tabLayout;
    this.viewPager  = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The LinearLayout given to the constructor is the view that callers attach or show.
    return rootView;
  }
}
