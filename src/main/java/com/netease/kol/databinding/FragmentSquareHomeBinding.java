/*
 * Binds the fragment_square_home layout through data binding and exposes five of its views as
 * final fields: a ViewPager, a TabLayout, two TextViews and an ImageView. An instance comes from
 * inflating the layout with an inflate overload or from binding a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding's inflateInternal or bind.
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
 * Holds the views of fragment_square_home. A subclass assigns them in constructor order.
 */
public abstract class FragmentSquareHomeBinding extends ViewDataBinding {
  /**
   * The androidx.viewpager ViewPager, not ViewPager2, so its adapter must be a PagerAdapter.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager fragmentTaskViewpager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout fragmentTaskTab;

  @NonNull
  public final android.widget.TextView tvMsgNum;

  @NonNull
  public final android.widget.TextView tvMsg;

  @NonNull
  public final android.widget.ImageView squareSearchIv;

  /**
   * Forwards the component, root view and local field count to ViewDataBinding, then stores the
   * five views in the order the subclass passes them.
   */
  protected FragmentSquareHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager fragmentTaskViewpager, com.google.android.material.tabs.TabLayout fragmentTaskTab, android.widget.TextView tvMsgNum, android.widget.TextView tvMsg, android.widget.ImageView squareSearchIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTaskViewpager = fragmentTaskViewpager;
    this.fragmentTaskTab = fragmentTaskTab;
    this.tvMsgNum = tvMsgNum;
    this.tvMsg = tvMsg;
    this.squareSearchIv = squareSearchIv;
  }

  /**
   * A non-null root supplies layout parameters for the top view; attachToRoot decides whether that
   * view is added to root.
   */
  @NonNull
  public static FragmentSquareHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout's resource through inflateInternal; component is the deprecated
   * custom-component route.
   */
  @Deprecated
  @NonNull
  public static FragmentSquareHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareHomeBinding>inflateInternal(inflater, R.layout.fragment_square_home, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the root has no container layout parameters.
   */
  @NonNull
  public static FragmentSquareHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSquareHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareHomeBinding>inflateInternal(inflater, R.layout.fragment_square_home, null, false, component);
  }

  @NonNull
  public static FragmentSquareHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view for this layout's resource ID and casts the result to this binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentSquareHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSquareHomeBinding)bind(component, view, R.layout.fragment_square_home);
  }
}
