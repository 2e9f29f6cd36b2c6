/*
 * Exposes the eight views of fragment_task_detail as final fields set once in the constructor,
 * among them a SwipeRefreshLayout, a NestedScrollView, a RecyclerView and two ConstraintLayouts.
 * The static inflate and bind methods all end in inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_task_detail. The overloads without a component look up DataBindingUtil's
 * default component first.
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
 * Holds the views of fragment_task_detail. A subclass assigns them in constructor order.
 */
public abstract class FragmentTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout noNetworkConstraintlayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView squareScrollview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView taskTabRecy;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshlayout;

  @NonNull
  public final android.widget.ImageView taskEmptyStateIv;

  @NonNull
  public final android.widget.TextView noTaskTipsTv;

  @NonNull
  public final android.widget.TextView searchForTaskTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout taskFragmentConstraintlayout;

  protected FragmentTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout noNetworkConstraintlayout, androidx.core.widget.NestedScrollView squareScrollview, androidx.recyclerview.widget.RecyclerView taskTabRecy, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshlayout, android.widget.ImageView taskEmptyStateIv, android.widget.TextView noTaskTipsTv, android.widget.TextView searchForTaskTv, androidx.constraintlayout.widget.ConstraintLayout taskFragmentConstraintlayout) {
    // Arguments arrive in the order the subclass reads them from the mapped array; swapping the
    // two ConstraintLayouts or the two TextViews would still compile but store the wrong view in
    // each field.
    super(_bindingComponent, _root, _localFieldCount);
    this.noNetworkConstraintlayout = noNetworkConstraintlayout;
    this.squareScrollview = squareScrollview;
    this.taskTabRecy = taskTabRecy;
    this.refreshlayout = refreshlayout;
    this.taskEmptyStateIv = taskEmptyStateIv;
    this.noTaskTipsTv = noTaskTipsTv;
    this.searchForTaskTv = searchForTaskTv;
    this.taskFragmentConstraintlayout = taskFragmentConstraintlayout;
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding for the new view.
    return ViewDataBinding.<FragmentTaskDetailBinding>inflateInternal(inflater, R.layout.fragment_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentTaskDetailBinding>inflateInternal(inflater, R.layout.fragment_task_detail, null, false, component);
  }

  @NonNull
  public static FragmentTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_task_detail.
    return (FragmentTaskDetailBinding)bind(component, view, R.layout.fragment_task_detail);
  }
}
