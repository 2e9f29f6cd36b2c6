/*
 * Declares typed handles for a layout used to confirm deleting a media entry, then provides the
 * standard data-binding factories for R.layout.fragment_delete_me_media. The views are four texts,
 * a ConstraintLayout container and a plain view. The short inflate and bind overloads take the
 * library's default component and forward to deprecated overloads that accept one explicitly.
 * Those overloads call ViewDataBinding.inflateInternal or the inherited bind and return the result
 * as this type. The handles are final and assigned once, in the constructor.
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

public abstract class FragmentDeleteMeMediaBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteMeMediaConfirmTv;

  @NonNull
  public final ConstraintLayout deleteMeMediaConstraintlayout;

  @NonNull
  public final TextView deleteMeMediaReturnTv;

  @NonNull
  public final TextView deleteMeMediaTipsTv;

  @NonNull
  public final TextView deleteMeMediaTv;

  @NonNull
  public final View deleteMeMediaView;

  /**
   * Parameters follow alphabetical field-name order. A subclass must pass its views in this exact
   * order, or handles end up pointing at the wrong widgets.
   */
  protected FragmentDeleteMeMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteMeMediaConfirmTv,
      ConstraintLayout deleteMeMediaConstraintlayout, TextView deleteMeMediaReturnTv,
      TextView deleteMeMediaTipsTv, TextView deleteMeMediaTv, View deleteMeMediaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteMeMediaConfirmTv = deleteMeMediaConfirmTv;
    this.deleteMeMediaConstraintlayout = deleteMeMediaConstraintlayout;
    this.deleteMeMediaReturnTv = deleteMeMediaReturnTv;
    this.deleteMeMediaTipsTv = deleteMeMediaTipsTv;
    this.deleteMeMediaTv = deleteMeMediaTv;
    // deleteMeMediaView is typed as a plain View, so only base View methods are available on it
    // without a cast.
    this.deleteMeMediaView = deleteMeMediaView;
  }

  @NonNull
  public static FragmentDeleteMeMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteMeMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_delete_me_media. A null component means no custom binding adapters are
    // supplied.
    return ViewDataBinding.<FragmentDeleteMeMediaBinding>inflateInternal(inflater, R.layout.fragment_delete_me_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteMeMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteMeMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached, with no parent layout parameters.
    return ViewDataBinding.<FragmentDeleteMeMediaBinding>inflateInternal(inflater, R.layout.fragment_delete_me_media, null, false, component);
  }

  @NonNull
  public static FragmentDeleteMeMediaBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_delete_me_media layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteMeMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind with the layout ID and casts the result to this binding
    // type.
    return (FragmentDeleteMeMediaBinding)bind(component, view, R.layout.fragment_delete_me_media);
  }
}
