/*
 * Holds typed, non-null references to six views of the fragment_personal_information layout: a
 * ConstraintLayout container, four text views and one plain View. Each inflate overload ends in
 * inflateInternal with R.layout.fragment_personal_information, and each bind overload resolves an
 * existing view through the same layout id. Overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent() before delegating. The protected constructor sets every
 * field once, from arguments that FragmentPersonalInformationBindingImpl supplies.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class FragmentPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseInformationTv;

  @NonNull
  public final TextView leaveTipsTv;

  @NonNull
  public final TextView leaveTv;

  /**
   * Typed only as View, so any view class with this id passes the cast when the binding is built.
   */
  @NonNull
  public final View leaveView;

  /**
   * Receives the layout root, because FragmentPersonalInformationBindingImpl passes bindings[0]
   * here.
   */
  @NonNull
  public final ConstraintLayout purseInformationContraintlayout;

  @NonNull
  public final TextView writeInformationTv;

  /**
   * Parameter order mirrors field order, and FragmentPersonalInformationBindingImpl relies on it
   * when it passes array slots.
   */
  protected FragmentPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView baseInformationTv, TextView leaveTipsTv, TextView leaveTv,
      View leaveView, ConstraintLayout purseInformationContraintlayout,
      TextView writeInformationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInformationTv = baseInformationTv;
    this.leaveTipsTv = leaveTipsTv;
    this.leaveTv = leaveTv;
    this.leaveView = leaveView;
    this.purseInformationContraintlayout = purseInformationContraintlayout;
    this.writeInformationTv = writeInformationTv;
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, null, false, component);
  }

  @NonNull
  public static FragmentPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind resolves R.layout.fragment_personal_information to a binding of
    // this type.
    return (FragmentPersonalInformationBinding)bind(component, view, R.layout.fragment_personal_information);
  }
}
