/*
 * Binds layout_interact_message to four final fields: a RecyclerView, a NestedScrollView, a
 * TextView and a ConstraintLayout. LayoutInteractMessageBindingImpl is the subclass that fills
 * them: it matches view ids to array slots and passes slots 1 to 4 to this constructor. Inflate
 * overloads call ViewDataBinding.inflateInternal and bind overloads call ViewDataBinding.bind with
 * this layout id. The ones without a component supply DataBindingUtil.getDefaultComponent().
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
 * Holds the views of layout_interact_message. A subclass assigns them in constructor order.
 */
public abstract class LayoutInteractMessageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView systemInteractRecy;

  @NonNull
  public final androidx.core.widget.NestedScrollView messageInteractScrollview;

  @NonNull
  public final android.widget.TextView messageInteractTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout noMessageTipsConstraintlayout;

  /**
   * LayoutInteractMessageBindingImpl passes bindings[1] to bindings[4] in this parameter order,
   * and 0 for _localFieldCount because it observes no fields.
   */
  protected LayoutInteractMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView systemInteractRecy, androidx.core.widget.NestedScrollView messageInteractScrollview, android.widget.TextView messageInteractTv, androidx.constraintlayout.widget.ConstraintLayout noMessageTipsConstraintlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systemInteractRecy = systemInteractRecy;
    this.messageInteractScrollview = messageInteractScrollview;
    this.messageInteractTv = messageInteractTv;
    this.noMessageTipsConstraintlayout = noMessageTipsConstraintlayout;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout params.
   */
  @NonNull
  public static LayoutInteractMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInteractMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInteractMessageBinding>inflateInternal(inflater, R.layout.layout_interact_message, root, attachToRoot, component);
  }

  /**
   * Inflation without a parent returns a detached view, and its top-level layout_ attributes are
   * not applied.
   */
  @NonNull
  public static LayoutInteractMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInteractMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutInteractMessageBinding>inflateInternal(inflater, R.layout.layout_interact_message, null, false, component);
  }

  /**
   * Expects a view inflated from layout_interact_message, and the ViewDataBinding.bind result is
   * cast to this type.
   */
  @NonNull
  public static LayoutInteractMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInteractMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInteractMessageBinding)bind(component, view, R.layout.layout_interact_message);
  }
}
