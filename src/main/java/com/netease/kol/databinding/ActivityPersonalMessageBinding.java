/*
 * Typed handle for the activity_personal_message layout, exposing seven views: a TabLayout, a
 * ViewPager, a back ImageView, a Toolbar, two plain Views and the LinearLayout that
 * ActivityPersonalMessageBindingImpl takes from the root slot. Static inflate and bind methods are
 * the entry points. The overloads without a component fetch DataBindingUtil's default component
 * and delegate to the deprecated versions, which call into ViewDataBinding with
 * R.layout.activity_personal_message. The subclass builds the instance and passes the views to the
 * protected constructor in a fixed order.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.kol.R;

public abstract class ActivityPersonalMessageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout fragmentTaskTab;

  /**
   * Typed as a LinearLayout and filled from slot 0 by the subclass, so it is the layout's root
   * view.
   */
  @NonNull
  public final LinearLayout galleryOuterConstraintlayout;

  @NonNull
  public final ImageView messageBackIv;

  @NonNull
  public final ViewPager personalMessageViewpager;

  @NonNull
  public final View userMessageLine;

  @NonNull
  public final Toolbar userMessageToolbar;

  @NonNull
  public final View userMessageView;

  /**
   * The parameters follow the field names alphabetically. The subclass must pass the views in
   * exactly this order, because three of them share the type View and a swap would still compile.
   */
  protected ActivityPersonalMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout fragmentTaskTab, LinearLayout galleryOuterConstraintlayout,
      ImageView messageBackIv, ViewPager personalMessageViewpager, View userMessageLine,
      Toolbar userMessageToolbar, View userMessageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTaskTab = fragmentTaskTab;
    this.galleryOuterConstraintlayout = galleryOuterConstraintlayout;
    this.messageBackIv = messageBackIv;
    this.personalMessageViewpager = personalMessageViewpager;
    this.userMessageLine = userMessageLine;
    this.userMessageToolbar = userMessageToolbar;
    this.userMessageView = userMessageView;
  }

  /**
   * Inflates into root and attaches only if attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivityPersonalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It should not be called directly.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalMessageBinding>inflateInternal(inflater, R.layout.activity_personal_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It should not be called directly.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the root stays
    // detached.
    return ViewDataBinding.<ActivityPersonalMessageBinding>inflateInternal(inflater, R.layout.activity_personal_message, null, false, component);
  }

  @NonNull
  public static ActivityPersonalMessageBinding bind(@NonNull View view) {
    // Uses a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It should not be called directly.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPersonalMessageBinding)bind(component, view, R.layout.activity_personal_message);
  }
}
