/*
 * Declares the abstract data-binding base for the fragment_material_list layout, exposing a
 * RecyclerView and a tips TextView as final fields. All static inflate and bind overloads pass
 * R.layout.fragment_material_list to ViewDataBinding, and those without a component argument fall
 * back to DataBindingUtil.getDefaultComponent(). FragmentMaterialListBindingImpl supplies the two
 * views through the protected constructor.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;

public abstract class FragmentMaterialListBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadTipsTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks;
   * FragmentMaterialListBindingImpl passes 0.
   */
  protected FragmentMaterialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadTipsTv, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadTipsTv = loadTipsTv;
    this.rv = rv;
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so the library adds the view to root only when it is true.
    return ViewDataBinding.<FragmentMaterialListBinding>inflateInternal(inflater, R.layout.fragment_material_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller attaches getRoot() if needed.
    return ViewDataBinding.<FragmentMaterialListBinding>inflateInternal(inflater, R.layout.fragment_material_list, null, false, component);
  }

  public static FragmentMaterialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the library pick the binding class for this view before the cast.
    return (FragmentMaterialListBinding)bind(component, view, R.layout.fragment_material_list);
  }
}
