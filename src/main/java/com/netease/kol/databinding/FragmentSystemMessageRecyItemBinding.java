/*
 * Gives data-binding access to the fragment_system_message_recy_item layout: seven views, five
 * TextViews and two ImageViews, are held as final fields. An instance is made either by inflating
 * the layout, for example as an item view with a parent container, or by binding a view already
 * inflated from it. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated variants, which call into ViewDataBinding.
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
 * Holds the views of fragment_system_message_recy_item. A subclass assigns them in constructor order.
 */
public abstract class FragmentSystemMessageRecyItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView loadMoreTv;

  @NonNull
  public final android.widget.ImageView systemMessageContentIv;

  @NonNull
  public final android.widget.TextView systemMessageContentTv;

  @NonNull
  public final android.widget.TextView systemMessageContentWebview;

  @NonNull
  public final android.widget.ImageView systemMessagePortraitIv;

  @NonNull
  public final android.widget.TextView systemMessageTimeTv;

  @NonNull
  public final android.widget.TextView systemMessageTitleTv;

  /**
   * The super call sets up ViewDataBinding with the component, root view and tracked local field
   * count; the seven views follow in a fixed order that the subclass must keep, since several
   * neighbouring parameters share the TextView type.
   */
  protected FragmentSystemMessageRecyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView loadMoreTv, android.widget.ImageView systemMessageContentIv, android.widget.TextView systemMessageContentTv, android.widget.TextView systemMessageContentWebview, android.widget.ImageView systemMessagePortraitIv, android.widget.TextView systemMessageTimeTv, android.widget.TextView systemMessageTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreTv = loadMoreTv;
    this.systemMessageContentIv = systemMessageContentIv;
    this.systemMessageContentTv = systemMessageContentTv;
    this.systemMessageContentWebview = systemMessageContentWebview;
    this.systemMessagePortraitIv = systemMessagePortraitIv;
    this.systemMessageTimeTv = systemMessageTimeTv;
    this.systemMessageTitleTv = systemMessageTitleTv;
  }

  /**
   * Passing the containing parent as root with attachToRoot false gives the inflated view that
   * parent's layout parameters without adding it, which is what a list item view needs before it
   * is handed back.
   */
  @NonNull
  public static FragmentSystemMessageRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout's resource through inflateInternal and returns the binding typed for it;
   * component is the deprecated way to pass a custom binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentSystemMessageRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemMessageRecyItemBinding>inflateInternal(inflater, R.layout.fragment_system_message_recy_item, root, attachToRoot, component);
  }

  /**
   * With no parent the root gets no container layout parameters, so size attributes that need a
   * parent are not applied until it is added to one.
   */
  @NonNull
  public static FragmentSystemMessageRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemMessageRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemMessageRecyItemBinding>inflateInternal(inflater, R.layout.fragment_system_message_recy_item, null, false, component);
  }

  @NonNull
  public static FragmentSystemMessageRecyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout's resource ID on the given view and casts the result to
   * this class.
   */
  @Deprecated
  @NonNull
  public static FragmentSystemMessageRecyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSystemMessageRecyItemBinding)bind(component, view, R.layout.fragment_system_message_recy_item);
  }
}
