/*
 * Binds layout_interact_message_recy_item to six final fields: an ImageView named for a portrait
 * and five TextViews named for content, time, title, message and action. Inflating goes through
 * ViewDataBinding.inflateInternal and wrapping an existing view through ViewDataBinding.bind, both
 * with this layout id. Overloads that omit the component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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
 * Holds the views of layout_interact_message_recy_item. A subclass assigns them in constructor order.
 */
public abstract class LayoutInteractMessageRecyItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView interactMessageContentTv;

  @NonNull
  public final android.widget.ImageView interactMessagePortraitIv;

  @NonNull
  public final android.widget.TextView interactMessageTimeTv;

  @NonNull
  public final android.widget.TextView interactMessageTitleTv;

  @NonNull
  public final android.widget.TextView interactMessageTv;

  @NonNull
  public final android.widget.TextView tvAction;

  /**
   * Views must come in this order: content, portrait, time, title, message, action. Five arguments
   * share the TextView type, so swapping two of them still compiles and silently mixes up the
   * fields. Each view is stored once, and _localFieldCount passes to ViewDataBinding.
   */
  protected LayoutInteractMessageRecyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView interactMessageContentTv, android.widget.ImageView interactMessagePortraitIv, android.widget.TextView interactMessageTimeTv, android.widget.TextView interactMessageTitleTv, android.widget.TextView interactMessageTv, android.widget.TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactMessageContentTv = interactMessageContentTv;
    this.interactMessagePortraitIv = interactMessagePortraitIv;
    this.interactMessageTimeTv = interactMessageTimeTv;
    this.interactMessageTitleTv = interactMessageTitleTv;
    this.interactMessageTv = interactMessageTv;
    this.tvAction = tvAction;
  }

  /**
   * With attachToRoot false the view gets root's layout params but is not added; with true it is
   * added to root.
   */
  @NonNull
  public static LayoutInteractMessageRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInteractMessageRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInteractMessageRecyItemBinding>inflateInternal(inflater, R.layout.layout_interact_message_recy_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is detached and its top-level layout_ attributes are
   * ignored.
   */
  @NonNull
  public static LayoutInteractMessageRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInteractMessageRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutInteractMessageRecyItemBinding>inflateInternal(inflater, R.layout.layout_interact_message_recy_item, null, false, component);
  }

  /**
   * The view must come from layout_interact_message_recy_item, the layout id handed to
   * ViewDataBinding.bind before the cast.
   */
  @NonNull
  public static LayoutInteractMessageRecyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInteractMessageRecyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInteractMessageRecyItemBinding)bind(component, view, R.layout.layout_interact_message_recy_item);
  }
}
