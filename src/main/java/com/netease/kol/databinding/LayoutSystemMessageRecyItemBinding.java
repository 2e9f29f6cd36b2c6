/*
 * Gives typed access to one system-message list row, exposing the content text, portrait image and
 * time text as public final fields. A binding is created either through inflate, which inflates
 * layout_system_message_recy_item, or through bind on a view already inflated from it. The
 * overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated ones that call ViewDataBinding.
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
 * Holds the views of layout_system_message_recy_item. A subclass assigns them in constructor order.
 */
public abstract class LayoutSystemMessageRecyItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView systemMessageContentTv;

  @NonNull
  public final android.widget.ImageView systemMessagePortraitIv;

  @NonNull
  public final android.widget.TextView systemMessageTimeTv;

  /**
   * Each parameter goes straight into its field; the super call passes _localFieldCount to
   * ViewDataBinding.
   */
  protected LayoutSystemMessageRecyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView systemMessageContentTv, android.widget.ImageView systemMessagePortraitIv, android.widget.TextView systemMessageTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systemMessageContentTv = systemMessageContentTv;
    this.systemMessagePortraitIv = systemMessagePortraitIv;
    this.systemMessageTimeTv = systemMessageTimeTv;
  }

  @NonNull
  public static LayoutSystemMessageRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A RecyclerView adds rows itself, so when root is one, attachToRoot must be false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSystemMessageRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.layout_system_message_recy_item fixes which layout is inflated and which binding
    // class the library creates for it.
    return ViewDataBinding.<LayoutSystemMessageRecyItemBinding>inflateInternal(inflater, R.layout.layout_system_message_recy_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSystemMessageRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSystemMessageRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSystemMessageRecyItemBinding>inflateInternal(inflater, R.layout.layout_system_message_recy_item, null, false, component);
  }

  @NonNull
  public static LayoutSystemMessageRecyItemBinding bind(@NonNull View view) {
    // For a row view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSystemMessageRecyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, the binding the library makes for this layout id.
    return (LayoutSystemMessageRecyItemBinding)bind(component, view, R.layout.layout_system_message_recy_item);
  }
}
