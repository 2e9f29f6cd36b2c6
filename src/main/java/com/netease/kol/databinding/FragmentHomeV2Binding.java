/*
 * Exposes six views of fragment_home_v2 through final fields: a ViewPager, a SlidingTabLayout from
 * the flyco tab layout library, two FrameLayouts, a TextView and a plain View. Static inflate and
 * bind methods create or attach a binding for that layout through ViewDataBinding with
 * R.layout.fragment_home_v2. The forms without a component argument use DataBindingUtil's default.
 * FragmentHomeV2BindingImpl below fills the fields.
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
 * Holds the views of fragment_home_v2. A subclass assigns them in constructor order.
 */
public abstract class FragmentHomeV2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager fragmentHomeViewpager;

  /**
   * Declared as a FrameLayout, so callers get container methods here, not ImageView ones.
   */
  @NonNull
  public final android.widget.FrameLayout squareSearchIv;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tablayout;

  @NonNull
  public final android.widget.FrameLayout tvMsg;

  @NonNull
  public final android.widget.TextView tvMsgNum;

  /**
   * A plain View, so only generic view properties such as background or visibility apply.
   */
  @NonNull
  public final android.view.View topBackground;

  /**
   * The two FrameLayout parameters, squareSearchIv and tvMsg, can be swapped without a compile
   * error, so callers must keep this exact order.
   */
  protected FragmentHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager fragmentHomeViewpager, android.widget.FrameLayout squareSearchIv, com.flyco.tablayout.SlidingTabLayout tablayout, android.widget.FrameLayout tvMsg, android.widget.TextView tvMsgNum, android.view.View topBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHomeViewpager = fragmentHomeViewpager;
    this.squareSearchIv = squareSearchIv;
    this.tablayout = tablayout;
    this.tvMsg = tvMsg;
    this.tvMsgNum = tvMsgNum;
    this.topBackground = topBackground;
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root, so root must then be non-null.
    return ViewDataBinding.<FragmentHomeV2Binding>inflateInternal(inflater, R.layout.fragment_home_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so layout params are set later by whatever adds the view.
    return ViewDataBinding.<FragmentHomeV2Binding>inflateInternal(inflater, R.layout.fragment_home_v2, null, false, component);
  }

  @NonNull
  public static FragmentHomeV2Binding bind(@NonNull View view) {
    // The view passed in should be the root inflated from fragment_home_v2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind yields a general ViewDataBinding for this layout id, which is narrowed here.
    return (FragmentHomeV2Binding)bind(component, view, R.layout.fragment_home_v2);
  }
}
