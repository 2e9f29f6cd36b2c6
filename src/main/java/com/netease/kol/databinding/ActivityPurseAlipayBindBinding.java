package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

/**
 * Holds one final reference to each view with an id in activity_purse_alipay_bind. Unlike the two
 * work bindings, it has no field for the layout root, so callers reach the root through getRoot().
 */
public abstract class ActivityPurseAlipayBindBinding extends ViewDataBinding {
  @NonNull
  public final EditText alipayAccountAgainEt;

  @NonNull
  public final TextView alipayAccountAgainTv;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same applies to
   * alipayAccountView and alipayNameView.
   */
  @NonNull
  public final View alipayAccountAgainView;

  @NonNull
  public final EditText alipayAccountEt;

  @NonNull
  public final TextView alipayAccountTv;

  @NonNull
  public final View alipayAccountView;

  @NonNull
  public final TextView alipayConfirmTv;

  @NonNull
  public final EditText alipayNameEt;

  @NonNull
  public final TextView alipayNameTv;

  @NonNull
  public final View alipayNameView;

  @NonNull
  public final ImageView purseAccountBackIv;

  @NonNull
  public final Toolbar userAlipayAccountToolbar;

  /**
   * Parameters follow the field order. A subclass must pass each of the twelve views in its
   * matching position, or a field will hold the wrong view.
   */
  protected ActivityPurseAlipayBindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText alipayAccountAgainEt, TextView alipayAccountAgainTv,
      View alipayAccountAgainView, EditText alipayAccountEt, TextView alipayAccountTv,
      View alipayAccountView, TextView alipayConfirmTv, EditText alipayNameEt,
      TextView alipayNameTv, View alipayNameView, ImageView purseAccountBackIv,
      Toolbar userAlipayAccountToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayAccountAgainEt = alipayAccountAgainEt;
    this.alipayAccountAgainTv = alipayAccountAgainTv;
    this.alipayAccountAgainView = alipayAccountAgainView;
    this.alipayAccountEt = alipayAccountEt;
    this.alipayAccountTv = alipayAccountTv;
    this.alipayAccountView = alipayAccountView;
    this.alipayConfirmTv = alipayConfirmTv;
    this.alipayNameEt = alipayNameEt;
    this.alipayNameTv = alipayNameTv;
    this.alipayNameView = alipayNameView;
    this.purseAccountBackIv = purseAccountBackIv;
    this.userAlipayAccountToolbar = userAlipayAccountToolbar;
  }

  @NonNull
  public static ActivityPurseAlipayBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing runtime exceptions if compiled within a
   * different version of Android Data Binding.
   */
  @Deprecated
  @NonNull
  public static ActivityPurseAlipayBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a container.
    return ViewDataBinding.<ActivityPurseAlipayBindBinding>inflateInternal(inflater, R.layout.activity_purse_alipay_bind, null, false, component);
  }

  @NonNull
  public static ActivityPurseAlipayBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing runtime exceptions if compiled within a
   * different version of Android Data Binding.
   */
  @Deprecated
  @NonNull
  public static ActivityPurseAlipayBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root. attachToRoot decides whether
    // it is also added to root.
    return ViewDataBinding.<ActivityPurseAlipayBindBinding>inflateInternal(inflater, R.layout.activity_purse_alipay_bind, root, attachToRoot, component);
  }

  public static ActivityPurseAlipayBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing runtime exceptions if compiled within a
   * different version of Android Data Binding.
   */
  @Deprecated
  public static ActivityPurseAlipayBindBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an activity_purse_alipay_bind layout.
    return (ActivityPurseAlipayBindBinding)bind(component, view, R.layout.activity_purse_alipay_bind);
  }
}
