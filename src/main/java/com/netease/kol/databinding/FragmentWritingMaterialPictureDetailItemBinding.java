/*
 * Binds fragment_writing_material_picture_detail_item to six final fields: a title TextView, a
 * picture ImageView, a download TextView, and a LinearLayout with an ImageView and a TextView
 * named for collecting. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind, both with this layout id. The overloads without a component
 * look up DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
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
 * Holds the views of fragment_writing_material_picture_detail_item. A subclass assigns them in constructor order.
 */
public abstract class FragmentWritingMaterialPictureDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView pictureTitleTv;

  @NonNull
  public final android.widget.ImageView pictureIv;

  @NonNull
  public final android.widget.TextView downloadTv;

  @NonNull
  public final android.widget.LinearLayout llCollect;

  @NonNull
  public final android.widget.ImageView ivCollect;

  @NonNull
  public final android.widget.TextView tvCollect;

  /**
   * The six views must arrive in this order: title, picture, download, collect row, collect icon,
   * collect label. Each is stored once, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentWritingMaterialPictureDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView pictureTitleTv, android.widget.ImageView pictureIv, android.widget.TextView downloadTv, android.widget.LinearLayout llCollect, android.widget.ImageView ivCollect, android.widget.TextView tvCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureTitleTv = pictureTitleTv;
    this.pictureIv = pictureIv;
    this.downloadTv = downloadTv;
    this.llCollect = llCollect;
    this.ivCollect = ivCollect;
    this.tvCollect = tvCollect;
  }

  /**
   * With attachToRoot false, root supplies only layout params; with true, the view is also added
   * to root.
   */
  @NonNull
  public static FragmentWritingMaterialPictureDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialPictureDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingMaterialPictureDetailItemBinding>inflateInternal(inflater, R.layout.fragment_writing_material_picture_detail_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, returning a detached view whose top-level layout_ attributes are
   * not applied.
   */
  @NonNull
  public static FragmentWritingMaterialPictureDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialPictureDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingMaterialPictureDetailItemBinding>inflateInternal(inflater, R.layout.fragment_writing_material_picture_detail_item, null, false, component);
  }

  /**
   * The view must come from fragment_writing_material_picture_detail_item, the layout id passed to
   * ViewDataBinding.bind before the cast.
   */
  @NonNull
  public static FragmentWritingMaterialPictureDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialPictureDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWritingMaterialPictureDetailItemBinding)bind(component, view, R.layout.fragment_writing_material_picture_detail_item);
  }
}
