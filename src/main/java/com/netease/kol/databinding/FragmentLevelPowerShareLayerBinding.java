/*
 * Gives typed access to the views of fragment_level_power_share_layer through a data binding: a
 * ConstraintLayout and a TextView. Two paths produce an instance: inflating the layout, or binding
 * a view that was already inflated from it. Overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated ones, which do the work through ViewDataBinding.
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
 * Holds the views of fragment_level_power_share_layer. A subclass assigns them in constructor order.
 */
public abstract class FragmentLevelPowerShareLayerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout powerConstraintlayout;

  @NonNull
  public final android.widget.TextView powerConfirmTv;

  /**
   * The super call gives ViewDataBinding the component, root view and tracked local field count;
   * the two views are then kept as final fields.
   */
  protected FragmentLevelPowerShareLayerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout powerConstraintlayout, android.widget.TextView powerConfirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.powerConstraintlayout = powerConstraintlayout;
    this.powerConfirmTv = powerConfirmTv;
  }

  /**
   * A non-null root supplies layout parameters for the inflated top view; attachToRoot decides
   * whether that view is added to root.
   */
  @NonNull
  public static FragmentLevelPowerShareLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through inflateInternal with this layout's resource ID; component is the deprecated
   * way to pass a custom binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentLevelPowerShareLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLevelPowerShareLayerBinding>inflateInternal(inflater, R.layout.fragment_level_power_share_layer, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached and without container layout parameters.
   */
  @NonNull
  public static FragmentLevelPowerShareLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLevelPowerShareLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLevelPowerShareLayerBinding>inflateInternal(inflater, R.layout.fragment_level_power_share_layer, null, false, component);
  }

  @NonNull
  public static FragmentLevelPowerShareLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view for this layout's resource ID and casts the result to this binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentLevelPowerShareLayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLevelPowerShareLayerBinding)bind(component, view, R.layout.fragment_level_power_share_layer);
  }
}
