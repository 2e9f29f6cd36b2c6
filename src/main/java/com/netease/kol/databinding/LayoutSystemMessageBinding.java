/*
 * Exposes the system-message screen's list, its scroll container, a text view and the
 * empty-message tip layout as public final fields, and offers static ways to create this binding.
 * Inflating or binding always goes through an overload with an explicit component. The short forms
 * supply DataBindingUtil's default component, and the long forms call ViewDataBinding's
 * inflateInternal or bind with R.layout.layout_system_message.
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
 * Holds the views of layout_system_message. A subclass assigns them in constructor order.
 */
public abstract class LayoutSystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView systemMessageRecy;

  @NonNull
  public final androidx.core.widget.NestedScrollView messageSystemScrollview;

  @NonNull
  public final android.widget.TextView messageSystemTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout noMessageTipsConstraintlayout;

  /**
   * The argument order fixes which mapped view lands in which field; the four types differ, so a
   * mismatch in the caller fails to compile.
   */
  protected LayoutSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView systemMessageRecy, androidx.core.widget.NestedScrollView messageSystemScrollview, android.widget.TextView messageSystemTv, androidx.constraintlayout.widget.ConstraintLayout noMessageTipsConstraintlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systemMessageRecy = systemMessageRecy;
    this.messageSystemScrollview = messageSystemScrollview;
    this.messageSystemTv = messageSystemTv;
    this.noMessageTipsConstraintlayout = noMessageTipsConstraintlayout;
  }

  @NonNull
  public static LayoutSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated root is
    // added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet both inflate calls that take a parent funnel into it.
    return ViewDataBinding.<LayoutSystemMessageBinding>inflateInternal(inflater, R.layout.layout_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, through the component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSystemMessageBinding>inflateInternal(inflater, R.layout.layout_system_message, null, false, component);
  }

  @NonNull
  public static LayoutSystemMessageBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the binding type is chosen by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the library's generic ViewDataBinding into this type.
    return (LayoutSystemMessageBinding)bind(component, view, R.layout.layout_system_message);
  }
}
