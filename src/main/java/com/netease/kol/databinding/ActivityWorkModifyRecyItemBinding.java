/*
 * Gives typed access to the nine views of the activity_work_modify_recy_item layout: four
 * ImageViews, one LinearLayout and four TextViews. It declares no bindable variables. Each inflate
 * and bind overload passes R.layout.activity_work_modify_recy_item to the data binding runtime,
 * which creates the concrete binding and supplies the views to the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class ActivityWorkModifyRecyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBilibili;

  @NonNull
  public final ImageView ivDy;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llSync;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Views must arrive in this parameter order and already cast; the four ImageViews come first, so
   * swapping two of them would go unnoticed at runtime.
   */
  protected ActivityWorkModifyRecyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBilibili, ImageView ivDy, ImageView ivSetting,
      ImageView ivStatus, LinearLayout llSync, TextView tvFile, TextView tvName, TextView tvStatus,
      TextView tvType) {
    // The count of observable fields is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBilibili = ivBilibili;
    this.ivDy = ivDy;
    this.ivSetting = ivSetting;
    this.ivStatus = ivStatus;
    this.llSync = llSync;
    this.tvFile = tvFile;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityWorkModifyRecyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent with attachToRoot false to get correct layout params while leaving the add
    // to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkModifyRecyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what makes the runtime create a binding for this layout rather
    // than another.
    return ViewDataBinding.<ActivityWorkModifyRecyItemBinding>inflateInternal(inflater, R.layout.activity_work_modify_recy_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkModifyRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkModifyRecyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkModifyRecyItemBinding>inflateInternal(inflater, R.layout.activity_work_modify_recy_item, null, false, component);
  }

  public static ActivityWorkModifyRecyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkModifyRecyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from R.layout.activity_work_modify_recy_item.
    return (ActivityWorkModifyRecyItemBinding)bind(component, view, R.layout.activity_work_modify_recy_item);
  }
}
