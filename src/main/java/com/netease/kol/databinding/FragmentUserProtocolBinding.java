/*
 * Gives access to the ten views of fragment_user_protocol: five TextViews, two ImageViews, a
 * ConstraintLayout, a bottom LinearLayout and a plain View. Every view is handed in once through
 * the protected constructor and kept in a final field. The static inflate and bind methods supply
 * R.layout.fragment_user_protocol and return the binding typed as this class. Where the caller
 * passes no component, they fill in DataBindingUtil's default.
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
 * Holds the views of fragment_user_protocol. A subclass assigns them in constructor order.
 */
public abstract class FragmentUserProtocolBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView protocolTv;

  @NonNull
  public final android.widget.TextView protocolTv2;

  @NonNull
  public final android.widget.TextView deleteMeMediaReturnTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout userProtocolConstraintlayout;

  @NonNull
  public final android.widget.TextView protocolConfirmTv;

  @NonNull
  public final android.widget.ImageView iv1;

  @NonNull
  public final android.widget.ImageView iv2;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  /**
   * Typed as android.view.View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final android.view.View deleteMeMediaView;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected FragmentUserProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView protocolTv, android.widget.TextView protocolTv2, android.widget.TextView deleteMeMediaReturnTv, androidx.constraintlayout.widget.ConstraintLayout userProtocolConstraintlayout, android.widget.TextView protocolConfirmTv, android.widget.ImageView iv1, android.widget.ImageView iv2, android.widget.LinearLayout llBottom, android.view.View deleteMeMediaView, android.widget.TextView tvTitle) {
    // Five TextViews arrive here; the subclass must pass them in this exact order, since mixing
    // them up still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.protocolTv = protocolTv;
    this.protocolTv2 = protocolTv2;
    this.deleteMeMediaReturnTv = deleteMeMediaReturnTv;
    this.userProtocolConstraintlayout = userProtocolConstraintlayout;
    this.protocolConfirmTv = protocolConfirmTv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.llBottom = llBottom;
    this.deleteMeMediaView = deleteMeMediaView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_user_protocol, adding the view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentUserProtocolBinding>inflateInternal(inflater, R.layout.fragment_user_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component for the parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the view unattached.
    return ViewDataBinding.<FragmentUserProtocolBinding>inflateInternal(inflater, R.layout.fragment_user_protocol, null, false, component);
  }

  @NonNull
  public static FragmentUserProtocolBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from fragment_user_protocol.
    return (FragmentUserProtocolBinding)bind(component, view, R.layout.fragment_user_protocol);
  }
}
