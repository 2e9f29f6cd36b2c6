/*
 * Declares typed handles for the creative screen layout, then provides the standard data-binding
 * factories for R.layout.fragment_creative. The views are a background image, a container layout,
 * a scaling tab strip, a search frame, a message frame with a count text, a pager, and a
 * pull-to-refresh container. The short inflate and bind overloads take the library's default
 * component and forward to deprecated overloads that accept one explicitly. Those overloads call
 * ViewDataBinding.inflateInternal or the inherited bind and return the result as this type. Every
 * handle is final and set once by the constructor, which the implementation calls with views it
 * has already located.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.netease.kol.R;

public abstract class FragmentCreativeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager fragmentTaskViewpager;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout squareSearchIv;

  @NonNull
  public final SlidingScaleTabLayout tablayout;

  @NonNull
  public final FrameLayout tvMsg;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final LinearLayout writingLinearlayout;

  /**
   * Parameters are in alphabetical order of field name, not layout order. A subclass must map its
   * array slots to match, for example passing the pager first.
   */
  protected FragmentCreativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager fragmentTaskViewpager, ImageView ivBg, SwipeRefreshLayout refreshLayout,
      FrameLayout squareSearchIv, SlidingScaleTabLayout tablayout, FrameLayout tvMsg,
      TextView tvMsgNum, LinearLayout writingLinearlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTaskViewpager = fragmentTaskViewpager;
    this.ivBg = ivBg;
    this.refreshLayout = refreshLayout;
    this.squareSearchIv = squareSearchIv;
    this.tablayout = tablayout;
    this.tvMsg = tvMsg;
    this.tvMsgNum = tvMsgNum;
    this.writingLinearlayout = writingLinearlayout;
  }

  @NonNull
  public static FragmentCreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated view is added to root,
    // and otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_creative. A null component means no custom binding adapters are used.
    return ViewDataBinding.<FragmentCreativeBinding>inflateInternal(inflater, R.layout.fragment_creative, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentCreativeBinding>inflateInternal(inflater, R.layout.fragment_creative, null, false, component);
  }

  @NonNull
  public static FragmentCreativeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_creative layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreativeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind with the layout ID and casts the result to this binding
    // type.
    return (FragmentCreativeBinding)bind(component, view, R.layout.fragment_creative);
  }
}
