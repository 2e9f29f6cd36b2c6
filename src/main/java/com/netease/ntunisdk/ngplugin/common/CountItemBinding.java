/*
 * Abstract data-binding class for layout_image_select_adapter_01ef, holding one text view. The
 * data-binding library creates the concrete binding through inflateInternal and bind, using the
 * layout id to choose it. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated sibling. As a result, every inflate and bind path ends in
 * the same two library calls.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding for the layout_image_select_adapter_01ef layout. */
public abstract class CountItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countText;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; CountItemBindingImpl
   * passes 0.
   */
  protected CountItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
  }

  @NonNull
  public static CountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountItemBinding>inflateInternal(inflater, R.layout.layout_image_select_adapter_01ef, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so no parent's layout params are applied to the
   * root.
   */
  @NonNull
  public static CountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CountItemBinding>inflateInternal(inflater, R.layout.layout_image_select_adapter_01ef, null, false, component);
  }

  @NonNull
  public static CountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CountItemBinding)bind(component, view, R.layout.layout_image_select_adapter_01ef);
  }
}
