/*
 * Holds the cashOutTipsTv and cashOutConfirmTv text views and the cashOutContraintlayout container
 * of fragment_cash_out. Callers obtain it through the public inflate and bind factories, which
 * supply DataBindingUtil's default component to deprecated overloads. Those pass the layout id to
 * the inherited inflateInternal or bind, which returns the concrete subclass as this type.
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
 * Holds the views of fragment_cash_out. A subclass assigns them in constructor order.
 */
public abstract class FragmentCashOutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cashOutTipsTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cashOutContraintlayout;

  @NonNull
  public final android.widget.TextView cashOutConfirmTv;

  /**
   * Arguments arrive in tips, container, confirm order and are stored as given; the subclass must
   * pass them in that order.
   */
  protected FragmentCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cashOutTipsTv, androidx.constraintlayout.widget.ConstraintLayout cashOutContraintlayout, android.widget.TextView cashOutConfirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashOutTipsTv = cashOutTipsTv;
    this.cashOutContraintlayout = cashOutContraintlayout;
    this.cashOutConfirmTv = cashOutConfirmTv;
  }

  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used because the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which subclass is returned.
    return ViewDataBinding.<FragmentCashOutBinding>inflateInternal(inflater, R.layout.fragment_cash_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<FragmentCashOutBinding>inflateInternal(inflater, R.layout.fragment_cash_out, null, false, component);
  }

  @NonNull
  public static FragmentCashOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result of the inherited bind to this class.
    return (FragmentCashOutBinding)bind(component, view, R.layout.fragment_cash_out);
  }
}
