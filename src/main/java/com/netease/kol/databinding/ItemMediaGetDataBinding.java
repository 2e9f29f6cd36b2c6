/*
 * Abstract data binding for the item_media_get_data layout, holding a circular icon image and two
 * text views as public final fields. inflate and bind hand the layout id to ViewDataBinding, which
 * creates a concrete subclass. That subclass fills the fields through the protected constructor in
 * parameter order. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the overloads taking a component are deprecated.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMediaGetDataBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  protected ItemMediaGetDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivIcon, TextView tvText, TextView tvTitle) {
    // _localFieldCount goes unchanged to ViewDataBinding as the count of observable fields to
    // track. The views arrive in the order ivIcon, tvText, tvTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMediaGetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaGetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_media_get_data and binds it. It attaches to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemMediaGetDataBinding>inflateInternal(inflater, R.layout.item_media_get_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaGetDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaGetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<ItemMediaGetDataBinding>inflateInternal(inflater, R.layout.item_media_get_data, null, false, component);
  }

  @NonNull
  public static ItemMediaGetDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaGetDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(Object, View, int) returns the binding for this layout id. The cast
    // assumes it is of this class.
    return (ItemMediaGetDataBinding)bind(component, view, R.layout.item_media_get_data);
  }
}
