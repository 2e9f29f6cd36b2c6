/*
 * Binds fragment_writing_material_picture_item to two final fields, a title TextView and a picture
 * ImageView. Bindings come from inflating the layout through ViewDataBinding.inflateInternal or
 * from wrapping an inflated view through ViewDataBinding.bind, both keyed by this layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which do the work.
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
 * Holds the views of fragment_writing_material_picture_item. A subclass assigns them in constructor order.
 */
public abstract class FragmentWritingMaterialPictureItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView pictureTitleTv;

  @NonNull
  public final android.widget.ImageView pictureIv;

  /**
   * Title comes first, then picture. The references are stored once, and _localFieldCount is
   * forwarded to ViewDataBinding.
   */
  protected FragmentWritingMaterialPictureItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView pictureTitleTv, android.widget.ImageView pictureIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureTitleTv = pictureTitleTv;
    this.pictureIv = pictureIv;
  }

  /**
   * Giving the future parent as root with attachToRoot false sets its layout params without adding
   * the view; true adds it.
   */
  @NonNull
  public static FragmentWritingMaterialPictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialPictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingMaterialPictureItemBinding>inflateInternal(inflater, R.layout.fragment_writing_material_picture_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back detached and its top-level layout_ attributes are
   * dropped.
   */
  @NonNull
  public static FragmentWritingMaterialPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialPictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingMaterialPictureItemBinding>inflateInternal(inflater, R.layout.fragment_writing_material_picture_item, null, false, component);
  }

  /**
   * Works on a view inflated from fragment_writing_material_picture_item, and the result of
   * ViewDataBinding.bind is cast to this type.
   */
  @NonNull
  public static FragmentWritingMaterialPictureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialPictureItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWritingMaterialPictureItemBinding)bind(component, view, R.layout.fragment_writing_material_picture_item);
  }
}
