/*
 * Gives typed access to the views of the fragment_name_change layout. Its static factories build a
 * binding either by inflating that layout or by wrapping a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which hands R.layout.fragment_name_change to ViewDataBinding.inflateInternal or
 * bind. The view fields are final and are set once in the protected constructor, which
 * FragmentNameChangeBindingImpl calls after mapping the views by id.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class FragmentNameChangeBinding extends ViewDataBinding {
  public final TextView personNameChangeTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View personNameChangeView;

  public final TextView personNameConfirmChangeTv;

  public final TextView personNameStopChangeTv;

  public final EditText personNewNameEt;

  public final ConstraintLayout userNameConstraintlayout;

  /**
   * _localFieldCount is the number of observable fields the runtime tracks for the subclass;
   * FragmentNameChangeBindingImpl passes 0.
   */
  protected FragmentNameChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView personNameChangeTv, View personNameChangeView, TextView personNameConfirmChangeTv,
      TextView personNameStopChangeTv, EditText personNewNameEt,
      ConstraintLayout userNameConstraintlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personNameChangeTv = personNameChangeTv;
    this.personNameChangeView = personNameChangeView;
    this.personNameConfirmChangeTv = personNameConfirmChangeTv;
    this.personNameStopChangeTv = personNameStopChangeTv;
    this.personNewNameEt = personNewNameEt;
    this.userNameConstraintlayout = userNameConstraintlayout;
  }

  @NonNull
  public static FragmentNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the app's default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the root's layout params are applied to the inflated view, and the
    // view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentNameChangeBinding>inflateInternal(inflater, R.layout.fragment_name_change, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNameChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<FragmentNameChangeBinding>inflateInternal(inflater, R.layout.fragment_name_change, null, false, component);
  }

  public static FragmentNameChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNameChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a FragmentNameChangeBinding for
    // R.layout.fragment_name_change.
    return (FragmentNameChangeBinding)bind(component, view, R.layout.fragment_name_change);
  }
}
