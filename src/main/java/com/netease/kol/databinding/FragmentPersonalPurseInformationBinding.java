/*
 * Wraps the fragment_personal_purse_information layout in a data binding that exposes a
 * ConstraintLayout and a TextView as final fields. Instances come from inflating the layout with
 * an inflate overload or from binding a view already inflated from it. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated variants, which
 * call ViewDataBinding.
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
 * Holds the views of fragment_personal_purse_information. A subclass assigns them in constructor order.
 */
public abstract class FragmentPersonalPurseInformationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout purseInformationContraintlayout;

  @NonNull
  public final android.widget.TextView writeInformationTv;

  /**
   * Passes the component, root view and local field count to ViewDataBinding, then stores
   * purseInformationContraintlayout and writeInformationTv as the subclass supplies them.
   */
  protected FragmentPersonalPurseInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout purseInformationContraintlayout, android.widget.TextView writeInformationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purseInformationContraintlayout = purseInformationContraintlayout;
    this.writeInformationTv = writeInformationTv;
  }

  /**
   * A non-null root provides layout parameters for the inflated top view; attachToRoot decides
   * whether it is also added to root.
   */
  @NonNull
  public static FragmentPersonalPurseInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout's resource through inflateInternal, typed to this binding; component is
   * the deprecated custom-component path.
   */
  @Deprecated
  @NonNull
  public static FragmentPersonalPurseInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalPurseInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_purse_information, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no container layout parameters on the root.
   */
  @NonNull
  public static FragmentPersonalPurseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalPurseInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalPurseInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_purse_information, null, false, component);
  }

  @NonNull
  public static FragmentPersonalPurseInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view for this layout's resource ID and casts the result to this class.
   */
  @Deprecated
  @NonNull
  public static FragmentPersonalPurseInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonalPurseInformationBinding)bind(component, view, R.layout.fragment_personal_purse_information);
  }
}
