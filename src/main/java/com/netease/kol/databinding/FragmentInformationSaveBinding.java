/*
 * Binds fragment_information_save and exposes its TextView and ConstraintLayout as final fields.
 * Static inflate methods create the layout through ViewDataBinding.inflateInternal. Static bind
 * methods attach to an existing view through the base bind; both use
 * R.layout.fragment_information_save, and the shorter overloads pass DataBindingUtil's default
 * component.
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
 * Holds the views of fragment_information_save. A subclass assigns them in constructor order.
 */
public abstract class FragmentInformationSaveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView gotoSquareTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout saveSuccessConstraintlayout;

  /**
   * Parameter order must be the TextView first and then the ConstraintLayout; both references then
   * stay fixed for the binding's life.
   */
  protected FragmentInformationSaveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView gotoSquareTv, androidx.constraintlayout.widget.ConstraintLayout saveSuccessConstraintlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoSquareTv = gotoSquareTv;
    this.saveSuccessConstraintlayout = saveSuccessConstraintlayout;
  }

  @NonNull
  public static FragmentInformationSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInformationSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, so root must not be null in that
    // case.
    return ViewDataBinding.<FragmentInformationSaveBinding>inflateInternal(inflater, R.layout.fragment_information_save, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInformationSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInformationSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root has no layout params until something adds it to a
    // container.
    return ViewDataBinding.<FragmentInformationSaveBinding>inflateInternal(inflater, R.layout.fragment_information_save, null, false, component);
  }

  @NonNull
  public static FragmentInformationSaveBinding bind(@NonNull View view) {
    // The view should be the root that fragment_information_save was inflated into.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInformationSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, which is cast here.
    return (FragmentInformationSaveBinding)bind(component, view, R.layout.fragment_information_save);
  }
}
