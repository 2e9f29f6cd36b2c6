/*
 * Exposes the four views of fragment_work_list: a NestedScrollView, a RecyclerView and two
 * TextViews. Instances come from the static inflate methods, which call inflateInternal with
 * R.layout.fragment_work_list, or from bind on an inflated view. Overloads that take no component
 * supply DataBindingUtil's default first.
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
 * Holds the views of fragment_work_list. A subclass assigns them in constructor order.
 */
public abstract class FragmentWorkListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView squareLoadingTipsTv;

  protected FragmentWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.core.widget.NestedScrollView scrollView, androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView tvEmpty, android.widget.TextView squareLoadingTipsTv) {
    // tvEmpty and squareLoadingTipsTv share a type, so the subclass must keep their order or the
    // fields swap without a compile error.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
    this.squareLoadingTipsTv = squareLoadingTipsTv;
  }

  @NonNull
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentWorkListBinding>inflateInternal(inflater, R.layout.fragment_work_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a binding whose root has no parent.
    return ViewDataBinding.<FragmentWorkListBinding>inflateInternal(inflater, R.layout.fragment_work_list, null, false, component);
  }

  @NonNull
  public static FragmentWorkListBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_work_list fits this cast.
    return (FragmentWorkListBinding)bind(component, view, R.layout.fragment_work_list);
  }
}
