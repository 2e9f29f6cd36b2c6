/*
 * Gives access to a ViewPager and a TabLayout from R.layout.fragment_writing_excellent_work and
 * offers static factories for the binding. inflate overloads route to
 * ViewDataBinding.inflateInternal and bind overloads to ViewDataBinding.bind with that layout id.
 * The component-free ones first fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads.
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
 * Holds the views of fragment_writing_excellent_work. A subclass assigns them in constructor order.
 */
public abstract class FragmentWritingExcellentWorkBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager fragmentTaskViewpager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout fragmentExcellentWorkTab;

  /**
   * The ViewPager comes before the TabLayout; since the types differ, swapped arguments fail to
   * compile.
   */
  protected FragmentWritingExcellentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager fragmentTaskViewpager, com.google.android.material.tabs.TabLayout fragmentExcellentWorkTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTaskViewpager = fragmentTaskViewpager;
    this.fragmentExcellentWorkTab = fragmentExcellentWorkTab;
  }

  @NonNull
  public static FragmentWritingExcellentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent stored one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingExcellentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater.inflate: the view is added to root only when attachToRoot is true,
    // otherwise root just lends layout parameters.
    return ViewDataBinding.<FragmentWritingExcellentWorkBinding>inflateInternal(inflater, R.layout.fragment_writing_excellent_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWritingExcellentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingExcellentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's XML layout parameters are not applied.
    return ViewDataBinding.<FragmentWritingExcellentWorkBinding>inflateInternal(inflater, R.layout.fragment_writing_excellent_work, null, false, component);
  }

  @NonNull
  public static FragmentWritingExcellentWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingExcellentWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_writing_excellent_work yields a binding of this type, so
    // the cast depends on that.
    return (FragmentWritingExcellentWorkBinding)bind(component, view, R.layout.fragment_writing_excellent_work);
  }
}
