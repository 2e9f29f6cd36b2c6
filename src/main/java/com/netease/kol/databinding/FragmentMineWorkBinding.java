/*
 * Typed handle for fragment_mine_work, holding a LinearLayout, a RecyclerView and two TextViews.
 * Static factories inflate or bind the layout through the data binding runtime, which builds the
 * concrete subclass that fills these fields.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;

public abstract class FragmentMineWorkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView loadTipsTv;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Order is alphabetical by field name. The subclass supplies each view from its slot, so changes
   * here must match that call.
   */
  protected FragmentMineWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, TextView loadTipsTv, RecyclerView rvWork, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.loadTipsTv = loadTipsTv;
    this.rvWork = rvWork;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentMineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only if attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<FragmentMineWorkBinding>inflateInternal(inflater, R.layout.fragment_mine_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return the root detached.
    return ViewDataBinding.<FragmentMineWorkBinding>inflateInternal(inflater, R.layout.fragment_mine_work, null, false, component);
  }

  public static FragmentMineWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_mine_work view. The layout id selects the binding type.
    return (FragmentMineWorkBinding)bind(component, view, R.layout.fragment_mine_work);
  }
}
