/*
 * Binds fragment_home_list, which holds a RecyclerView and a TextView, and exposes both as final
 * fields. Inflating and binding go through ViewDataBinding with the layout id
 * R.layout.fragment_home_list. The overloads without a component argument use DataBindingUtil's
 * default component.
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
 * Holds the views of fragment_home_list. A subclass assigns them in constructor order.
 */
public abstract class FragmentHomeListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Called from a subclass constructor with the views already found; the order rv then tvEmpty
   * must match this signature.
   */
  protected FragmentHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes layout params; with true, the inflated tree is
    // added to root.
    return ViewDataBinding.<FragmentHomeListBinding>inflateInternal(inflater, R.layout.fragment_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root view returned has no parent and no layout params from one.
    return ViewDataBinding.<FragmentHomeListBinding>inflateInternal(inflater, R.layout.fragment_home_list, null, false, component);
  }

  @NonNull
  public static FragmentHomeListBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_home_list hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base bind returns for this layout id.
    return (FragmentHomeListBinding)bind(component, view, R.layout.fragment_home_list);
  }
}
