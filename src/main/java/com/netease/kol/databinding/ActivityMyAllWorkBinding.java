/*
 * Holds typed references to the eight id-bearing views of the activity_my_all_work layout,
 * including its root ConstraintLayout, a RecyclerView and two tip views. The inflate overloads
 * build that layout through the data binding library, and the bind overloads wrap an existing
 * tree. The forms without a component supply the default one and delegate. A subclass resolves the
 * views from the tree and passes them to the protected constructor, which stores each in a final
 * field once.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;

public abstract class ActivityMyAllWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView myWorkBackIv;

  @NonNull
  public final TextView myWorkTv;

  @NonNull
  public final ImageView noPointTipsIv;

  @NonNull
  public final TextView noPointTipsTv;

  @NonNull
  public final TextView summitWorkTv;

  @NonNull
  public final RecyclerView userWorkRecy;

  /**
   * This field holds the layout's root view itself, so it and getRoot() refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout workShowConstraintlayout;

  /**
   * A ConstraintLayout distinct from the root above. The two share a type, so their constructor
   * arguments must not be swapped.
   */
  @NonNull
  public final ConstraintLayout workSummitToolbar;

  /**
   * Takes the views in the alphabetical order of the field names. Several arguments share types,
   * so order matters beyond what the compiler checks.
   */
  protected ActivityMyAllWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView myWorkBackIv, TextView myWorkTv, ImageView noPointTipsIv, TextView noPointTipsTv,
      TextView summitWorkTv, RecyclerView userWorkRecy, ConstraintLayout workShowConstraintlayout,
      ConstraintLayout workSummitToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myWorkBackIv = myWorkBackIv;
    this.myWorkTv = myWorkTv;
    this.noPointTipsIv = noPointTipsIv;
    this.noPointTipsTv = noPointTipsTv;
    this.summitWorkTv = summitWorkTv;
    this.userWorkRecy = userWorkRecy;
    this.workShowConstraintlayout = workShowConstraintlayout;
    this.workSummitToolbar = workSummitToolbar;
  }

  @NonNull
  public static ActivityMyAllWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAllWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityMyAllWorkBinding>inflateInternal(inflater, R.layout.activity_my_all_work, null, false, component);
  }

  @NonNull
  public static ActivityMyAllWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAllWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as every other factory here, so all of them yield this binding type.
    return ViewDataBinding.<ActivityMyAllWorkBinding>inflateInternal(inflater, R.layout.activity_my_all_work, root, attachToRoot, component);
  }

  public static ActivityMyAllWorkBinding bind(@NonNull View view) {
    // Expects a tree inflated from activity_my_all_work, and passes along the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAllWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which is selected by this layout id, back to this type.
    return (ActivityMyAllWorkBinding)bind(component, view, R.layout.activity_my_all_work);
  }
}
