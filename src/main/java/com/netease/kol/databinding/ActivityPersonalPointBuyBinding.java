/*
 * Holds typed references to the four views of the activity_personal_point_buy layout, namely a
 * back ImageView, an AppCompat Toolbar, a WebView and a plain View, and offers static factories
 * that inflate that layout or bind an already inflated view. Every factory passes
 * R.layout.activity_personal_point_buy to ViewDataBinding, and the concrete subclass supplies the
 * views through the protected constructor.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class ActivityPersonalPointBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Toolbar pointToolbar;

  /**
   * A WebView; the binding only stores the reference, and it does not configure or load the view.
   */
  @NonNull
  public final WebView pointWebview;

  /**
   * Plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The subclass passes casts of its mapped slots in exactly this parameter order, so the two
   * orders must stay in step.
   */
  protected ActivityPersonalPointBuyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, Toolbar pointToolbar, WebView pointWebview,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.pointToolbar = pointToolbar;
    this.pointWebview = pointWebview;
    this.view = view;
  }

  @NonNull
  public static ActivityPersonalPointBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the non-deprecated forms pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalPointBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalPointBuyBinding>inflateInternal(inflater, R.layout.activity_personal_point_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalPointBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalPointBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the layout detached, the same as the
    // single-argument overload.
    return ViewDataBinding.<ActivityPersonalPointBuyBinding>inflateInternal(inflater, R.layout.activity_personal_point_buy, null, false, component);
  }

  public static ActivityPersonalPointBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalPointBuyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result to this type; the layout id tells the library which binding to
    // build for the view.
    return (ActivityPersonalPointBuyBinding)bind(component, view, R.layout.activity_personal_point_buy);
  }
}
