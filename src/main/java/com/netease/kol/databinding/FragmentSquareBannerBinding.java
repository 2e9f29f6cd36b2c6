/*
 * Exposes the fragment_square_banner layout as a data binding holding an ImageView and a title
 * TextView. An instance is made by inflating the layout or by binding a view already inflated from
 * it. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated variants.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

/**
 * Holds the views of fragment_square_banner. A subclass assigns them in constructor order.
 */
public abstract class FragmentSquareBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bannerIv;

  @NonNull
  public final android.widget.TextView bannerTitleTv;

  /**
   * Sets up ViewDataBinding with the component, root view and tracked local field count, then
   * keeps the two views supplied by the subclass.
   */
  protected FragmentSquareBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bannerIv, android.widget.TextView bannerTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIv = bannerIv;
    this.bannerTitleTv = bannerTitleTv;
  }

  /**
   * root, when not null, supplies layout parameters for the inflated view; attachToRoot decides
   * whether the view is added to root.
   */
  @NonNull
  public static FragmentSquareBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this layout's resource and returns the binding typed for it.
   */
  @Deprecated
  @NonNull
  public static FragmentSquareBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareBannerBinding>inflateInternal(inflater, R.layout.fragment_square_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root comes back detached.
   */
  @NonNull
  public static FragmentSquareBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSquareBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareBannerBinding>inflateInternal(inflater, R.layout.fragment_square_banner, null, false, component);
  }

  @NonNull
  public static FragmentSquareBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view for this layout's resource ID and casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentSquareBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSquareBannerBinding)bind(component, view, R.layout.fragment_square_banner);
  }
}
