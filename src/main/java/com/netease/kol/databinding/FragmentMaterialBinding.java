/*
 * Declares the abstract data-binding base for the fragment_material layout, holding eighteen final
 * references to views such as the app bar, banner, tab strip, filter row, pager and upload
 * progress ring. Every inflate and bind overload delegates to ViewDataBinding with
 * R.layout.fragment_material, and the library returns the concrete instance.
 * FragmentMaterialBindingImpl fills these fields by passing its looked-up views to the protected
 * constructor. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kproduce.roundcorners.RoundRelativeLayout;
import com.netease.kol.R;
import com.netease.kol.view.RingProgressBar;
import com.netease.kol.view.banner.BannerView;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class FragmentMaterialBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * A project view type, set from the view the Impl maps to R.id.banner.
   */
  @NonNull
  public final BannerView banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout flUpload;

  @NonNull
  public final TabLayout fragmentInformationTab;

  /**
   * Indicator widget from the banner library, separate from the BannerView field above.
   */
  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final RoundRelativeLayout llBanner;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Project progress view paired with flUpload and ivUpload for the upload control.
   */
  @NonNull
  public final RingProgressBar pbUpload;

  @NonNull
  public final RealtimeBlurView rbv;

  @NonNull
  public final TextView tvBannerDesc;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterNum;

  @NonNull
  public final ViewPager vp;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track;
   * FragmentMaterialBindingImpl passes 0 because this layout observes nothing.
   */
  protected FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BannerView banner, CollapsingToolbarLayout collapsingToolbar,
      FrameLayout flUpload, TabLayout fragmentInformationTab, RectangleIndicator indicator,
      ImageView ivBanner, ImageView ivUpload, RoundRelativeLayout llBanner, LinearLayout llFilter,
      CoordinatorLayout mainContent, RingProgressBar pbUpload, RealtimeBlurView rbv,
      TextView tvBannerDesc, TextView tvBannerTitle, TextView tvFilter, TextView tvFilterNum,
      ViewPager vp) {
    // The superclass must be initialised first; the field assignments only store the already-found
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.flUpload = flUpload;
    this.fragmentInformationTab = fragmentInformationTab;
    this.indicator = indicator;
    this.ivBanner = ivBanner;
    this.ivUpload = ivUpload;
    this.llBanner = llBanner;
    this.llFilter = llFilter;
    this.mainContent = mainContent;
    this.pbUpload = pbUpload;
    this.rbv = rbv;
    this.tvBannerDesc = tvBannerDesc;
    this.tvBannerTitle = tvBannerTitle;
    this.tvFilter = tvFilter;
    this.tvFilterNum = tvFilterNum;
    this.vp = vp;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component keeps this overload equivalent to the deprecated one with an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes here, attachToRoot is passed straight to the library, which
    // inflates and binds in one step.
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less form: the view is inflated detached, and the caller must attach getRoot() later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the result is never added to any container.
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, null, false, component);
  }

  public static FragmentMaterialBinding bind(@NonNull View view) {
    // Reuses the view as already inflated rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class belongs to this view; the result is then
    // cast to this abstract type.
    return (FragmentMaterialBinding)bind(component, view, R.layout.fragment_material);
  }
}
