/*
 * Abstract data-binding base for the activity_change_user_info layout, holding 16 of its views as
 * final fields. Inflation and binding go through ViewDataBinding with the layout id:
 * ViewDataBinding creates the generated subclass, which locates the views and passes them into
 * this constructor in a fixed order. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, so every path ends in the same
 * inflateInternal or bind call.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class ActivityChangeUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * A ConstraintLayout inside the layout, not the root itself; getRoot() returns the LinearLayout
   * above it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivGirl;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final LinearLayout llEt;

  @NonNull
  public final LinearLayout llGirl;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views must arrive in this parameter order; because many share a type (seven TextViews, four
   * LinearLayouts), a misordered subclass still compiles but wires the wrong views.
   */
  protected ActivityChangeUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout clRoot, EditText et, ImageView ivGirl,
      ImageView ivMan, LinearLayout llEt, LinearLayout llGirl, LinearLayout llMan,
      LinearLayout llSex, TextView tvGirl, TextView tvMan, TextView tvNum, TextView tvSave,
      TextView tvTips1, TextView tvTips2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clRoot = clRoot;
    this.et = et;
    this.ivGirl = ivGirl;
    this.ivMan = ivMan;
    this.llEt = llEt;
    this.llGirl = llGirl;
    this.llMan = llMan;
    this.llSex = llSex;
    this.tvGirl = tvGirl;
    this.tvMan = tvMan;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers do not need a DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_change_user_info under root and returns the
    // generated binding, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityChangeUserInfoBinding>inflateInternal(inflater, R.layout.activity_change_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false leave the inflated root unattached; the caller
    // must add getRoot() to a parent.
    return ViewDataBinding.<ActivityChangeUserInfoBinding>inflateInternal(inflater, R.layout.activity_change_user_info, null, false, component);
  }

  public static ActivityChangeUserInfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id, so view must be the root of an
    // activity_change_user_info layout for the cast to hold.
    return (ActivityChangeUserInfoBinding)bind(component, view, R.layout.activity_change_user_info);
  }
}
