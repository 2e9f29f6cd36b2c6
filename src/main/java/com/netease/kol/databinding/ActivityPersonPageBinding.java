/*
 * Declares the views of activity_person_page for the data binding library. The class is abstract,
 * and its inflate and bind factories leave it to ViewDataBinding to build the concrete subclass
 * for that layout. The four-argument inflate and two-argument bind take an explicit binding
 * component, while the shorter forms pass DataBindingUtil's default component. No binding
 * variables are declared here, so callers use an instance for its view fields and the base-class
 * lifecycle.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.kol.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersonPageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout fragmentInformationTab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivIconBg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvTitles;

  @NonNull
  public final View squareView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager vp;

  /**
   * _localFieldCount tells the base class how many observable fields to track for change
   * listeners; ActivityPersonPageBindingImpl passes 0.
   */
  protected ActivityPersonPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout fragmentInformationTab, ImageView ivBack, ImageView ivBg, CircleImageView ivIcon,
      ImageView ivIconBg, ImageView ivLevel, RelativeLayout rlRoot, RecyclerView rvTitles,
      View squareView, TextView tvEdit, TextView tvIntroduction, TextView tvName, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentInformationTab = fragmentInformationTab;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivIconBg = ivIconBg;
    this.ivLevel = ivLevel;
    this.rlRoot = rlRoot;
    this.rvTitles = rvTitles;
    this.squareView = squareView;
    this.tvEdit = tvEdit;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.vp = vp;
  }

  @NonNull
  public static ActivityPersonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_person_page and returns the binding the library maps to
    // that layout. With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<ActivityPersonPageBinding>inflateInternal(inflater, R.layout.activity_person_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonPageBinding>inflateInternal(inflater, R.layout.activity_person_page, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_person_page for the library to map it to this
   * binding.
   */
  public static ActivityPersonPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's static bind returns a plain ViewDataBinding, hence the cast to this type.
    return (ActivityPersonPageBinding)bind(component, view, R.layout.activity_person_page);
  }
}
