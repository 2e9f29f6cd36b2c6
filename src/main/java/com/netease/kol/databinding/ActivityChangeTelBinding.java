/*
 * Abstract data-binding base for the activity_change_tel layout, exposing 11 of its views as final
 * fields. The static inflate and bind methods do no view lookup themselves: they hand the layout
 * id to ViewDataBinding, which builds the concrete subclass for that layout and passes the views
 * into this constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class ActivityChangeTelBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewTel;

  @NonNull
  public final EditText etOldTel;

  @NonNull
  public final ImageView ivNewDel;

  @NonNull
  public final ImageView ivOldDel;

  @NonNull
  public final ImageView messageBackIv;

  @NonNull
  public final TextView tvNewArea;

  @NonNull
  public final TextView tvOldArea;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTel;

  /**
   * Subclasses must pass the views in exactly this parameter order; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ActivityChangeTelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etNewTel, EditText etOldTel, ImageView ivNewDel, ImageView ivOldDel,
      ImageView messageBackIv, TextView tvNewArea, TextView tvOldArea, TextView tvSendCode,
      TextView tvSubmit, TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etNewTel = etNewTel;
    this.etOldTel = etOldTel;
    this.ivNewDel = ivNewDel;
    this.ivOldDel = ivOldDel;
    this.messageBackIv = messageBackIv;
    this.tvNewArea = tvNewArea;
    this.tvOldArea = tvOldArea;
    this.tvSendCode = tvSendCode;
    this.tvSubmit = tvSubmit;
    this.tvTel = tvTel;
  }

  @NonNull
  public static ActivityChangeTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload, so both paths share
    // one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_change_tel and returns the binding generated for
    // that layout, attached to root when attachToRoot is true.
    return ViewDataBinding.<ActivityChangeTelBinding>inflateInternal(inflater, R.layout.activity_change_tel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding
    // getRoot() to a view tree.
    return ViewDataBinding.<ActivityChangeTelBinding>inflateInternal(inflater, R.layout.activity_change_tel, null, false, component);
  }

  public static ActivityChangeTelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeTelBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding class registered for the layout id and wraps an
    // already-inflated view; the cast holds only if view came from activity_change_tel.
    return (ActivityChangeTelBinding)bind(component, view, R.layout.activity_change_tel);
  }
}
