/*
 * Gives typed access to a LinearLayout, a ViewPager and a TabLayout from
 * R.layout.fragment_writing, and supplies static factories for the binding. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with
 * that layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it.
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
 * Holds the views of fragment_writing. A subclass assigns them in constructor order.
 */
public abstract class FragmentWritingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout writingLinearlayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager fragmentTaskViewpager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout fragmentTaskTab;

  /**
   * ViewDataBinding sizes its array of field observers from _localFieldCount.
   */
  protected FragmentWritingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout writingLinearlayout, androidx.viewpager.widget.ViewPager fragmentTaskViewpager, com.google.android.material.tabs.TabLayout fragmentTaskTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.writingLinearlayout = writingLinearlayout;
    this.fragmentTaskViewpager = fragmentTaskViewpager;
    this.fragmentTaskTab = fragmentTaskTab;
  }

  @NonNull
  public static FragmentWritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if it was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree is added to root; if false, root only supplies layout
    // parameters and the caller adds the view later.
    return ViewDataBinding.<FragmentWritingBinding>inflateInternal(inflater, R.layout.fragment_writing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from the XML; a container
    // that later adds it supplies its own.
    return ViewDataBinding.<FragmentWritingBinding>inflateInternal(inflater, R.layout.fragment_writing, null, false, component);
  }

  @NonNull
  public static FragmentWritingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_writing; the cast holds only because ViewDataBinding
    // returns the binding type tied to that layout id.
    return (FragmentWritingBinding)bind(component, view, R.layout.fragment_writing);
  }
}
