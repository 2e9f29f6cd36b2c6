/*
 * Gives typed access to the four views of fragment_task and the static ways to get one. Overloads
 * without a component fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those inflate the layout through inflateInternal, while bind wraps a view already
 * inflated from that layout. Each returns the base type, with the concrete subclass behind it.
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
 * Holds the views of fragment_task. A subclass assigns them in constructor order.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView personalMessageIv;

  @NonNull
  public final com.google.android.material.tabs.TabLayout fragmentTaskTab;

  @NonNull
  public final android.widget.ImageView messageTipsIv;

  @NonNull
  public final androidx.viewpager.widget.ViewPager fragmentTaskViewpager;

  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView personalMessageIv, com.google.android.material.tabs.TabLayout fragmentTaskTab, android.widget.ImageView messageTipsIv, androidx.viewpager.widget.ViewPager fragmentTaskViewpager) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.personalMessageIv = personalMessageIv;
    this.fragmentTaskTab = fragmentTaskTab;
    this.messageTipsIv = messageTipsIv;
    this.fragmentTaskViewpager = fragmentTaskViewpager;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; root may be null, in which case nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false means the view is neither attached nor given a parent's layout params.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_task.
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
