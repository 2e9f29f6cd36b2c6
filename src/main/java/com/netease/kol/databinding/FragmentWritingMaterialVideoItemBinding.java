/*
 * Binds fragment_writing_material_video_item to three final fields: a title TextView, an ImageView
 * and a TextView named for the time. Factory methods reach ViewDataBinding.inflateInternal when
 * inflating and ViewDataBinding.bind when wrapping an existing view, both with this layout id. The
 * variants without a component supply DataBindingUtil.getDefaultComponent() and call the
 * deprecated variants.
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
 * Holds the views of fragment_writing_material_video_item. A subclass assigns them in constructor order.
 */
public abstract class FragmentWritingMaterialVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView videoTitleTv;

  @NonNull
  public final android.widget.ImageView videoIv;

  @NonNull
  public final android.widget.TextView videoTimeTv;

  /**
   * Arguments go title, image, time. Each is stored once in a final field, and _localFieldCount
   * passes through to ViewDataBinding.
   */
  protected FragmentWritingMaterialVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView videoTitleTv, android.widget.ImageView videoIv, android.widget.TextView videoTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoTitleTv = videoTitleTv;
    this.videoIv = videoIv;
    this.videoTimeTv = videoTimeTv;
  }

  /**
   * Pass the intended parent with attachToRoot false to get its layout params without adding the
   * view; true adds it right away.
   */
  @NonNull
  public static FragmentWritingMaterialVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingMaterialVideoItemBinding>inflateInternal(inflater, R.layout.fragment_writing_material_video_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view returns detached and its top-level layout_ attributes are
   * ignored.
   */
  @NonNull
  public static FragmentWritingMaterialVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingMaterialVideoItemBinding>inflateInternal(inflater, R.layout.fragment_writing_material_video_item, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_writing_material_video_item, and the
   * ViewDataBinding.bind result is cast to this type.
   */
  @NonNull
  public static FragmentWritingMaterialVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWritingMaterialVideoItemBinding)bind(component, view, R.layout.fragment_writing_material_video_item);
  }
}
