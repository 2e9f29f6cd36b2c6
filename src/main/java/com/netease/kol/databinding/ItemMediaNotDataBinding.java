/*
 * Holds typed references to the four named views of the item_media_not_data layout and offers
 * static factories that inflate that layout or wrap a view that is already inflated. Each factory
 * ends in ViewDataBinding, which creates the concrete subclass registered for this layout id. That
 * subclass locates the views and passes them to the protected constructor, which stores them in
 * final fields for callers to fill in.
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

public abstract class ItemMediaNotDataBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The three
   * TextView parameters share a type, so callers must keep this order or tvAuth, tvDesc and
   * tvTitle would point at the wrong views without any compile error.
   */
  protected ItemMediaNotDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivIcon, TextView tvAuth, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAuth = tvAuth;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMediaNotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_media_not_data, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ItemMediaNotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_media_not_data and has DataBindingUtil build the
    // binding registered for it. The root is added to the parent only when attachToParent is true.
    return ViewDataBinding.<ItemMediaNotDataBinding>inflateInternal(inflater, R.layout.item_media_not_data, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMediaNotDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding: the overload below passes a null parent and false, so the
    // caller must place the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_media_not_data, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMediaNotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMediaNotDataBinding>inflateInternal(inflater, R.layout.item_media_not_data, null, false, component);
  }

  public static ItemMediaNotDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMediaNotDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the class registered for item_media_not_data around the view. The cast holds because
    // ItemMediaNotDataBindingImpl extends this class.
    return (ItemMediaNotDataBinding)bind(component, view, R.layout.item_media_not_data);
  }
}
