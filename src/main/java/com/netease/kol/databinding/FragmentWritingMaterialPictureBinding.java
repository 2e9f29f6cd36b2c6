/*
 * Binds fragment_writing_material_picture to a single RecyclerView field. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with this layout id, and every bind overload reaches
 * ViewDataBinding.bind with it. The component-free variants obtain
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that take the
 * component explicitly.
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
 * Holds the views of fragment_writing_material_picture. A subclass assigns them in constructor order.
 */
public abstract class FragmentWritingMaterialPictureBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pictureRecy;

  /**
   * The RecyclerView is stored once and must be non-null, and _localFieldCount is passed to
   * ViewDataBinding as given.
   */
  protected FragmentWritingMaterialPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView pictureRecy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureRecy = pictureRecy;
  }

  /**
   * With attachToRoot true the inflated view is added to root at once; with false, root is used
   * only for layout params.
   */
  @NonNull
  public static FragmentWritingMaterialPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingMaterialPictureBinding>inflateInternal(inflater, R.layout.fragment_writing_material_picture, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false, so the view is returned detached.
   */
  @NonNull
  public static FragmentWritingMaterialPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingMaterialPictureBinding>inflateInternal(inflater, R.layout.fragment_writing_material_picture, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from fragment_writing_material_picture, cast from the
   * ViewDataBinding result.
   */
  @NonNull
  public static FragmentWritingMaterialPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWritingMaterialPictureBinding)bind(component, view, R.layout.fragment_writing_material_picture);
  }
}
