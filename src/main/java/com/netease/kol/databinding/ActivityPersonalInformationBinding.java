/*
 * Typed handle for the activity_personal_information layout: it holds final references to a
 * TabLayout, a ViewPager, a back ImageView and a plain View, and offers static factories that
 * either inflate the layout or attach to a view that is already inflated. Each public factory
 * without a component argument fills in DataBindingUtil's default component and forwards to its
 * deprecated twin, which does the actual work through ViewDataBinding.
 * ActivityPersonalInformationBindingImpl finds the views in the tree and passes them to the
 * protected constructor.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.kol.R;

public abstract class ActivityPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout fragmentInformationTab;

  @NonNull
  public final ViewPager fragmentInformationViewpager;

  @NonNull
  public final ImageView informationBackIv;

  @NonNull
  public final View squareView;

  /**
   * Only stores the four views that the subclass hands in; the superclass keeps the component, the
   * root and the count of observed local fields.
   */
  protected ActivityPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout fragmentInformationTab, ViewPager fragmentInformationViewpager,
      ImageView informationBackIv, View squareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentInformationTab = fragmentInformationTab;
    this.fragmentInformationViewpager = fragmentInformationViewpager;
    this.informationBackIv = informationBackIv;
    this.squareView = squareView;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It should not be called directly.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It should not be called directly.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_personal_information instead of inflating a
   * new one.
   */
  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It should not be called directly.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along so ViewDataBinding resolves the binding for this layout; the
    // result is then cast to this type.
    return (ActivityPersonalInformationBinding)bind(component, view, R.layout.activity_personal_information);
  }
}
