/*
 * Wraps activity_writing_material_picture so callers reach pictureRecy and backIv directly. The
 * protected constructor takes views a subclass has already found. The static factories let
 * DataBindingUtil pick and build that subclass from the layout id.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.kol.R;

/**
 * Typed holder for the views of R.layout.activity_writing_material_picture (written from the screens that use it).
 */
public abstract class ActivityWritingMaterialPictureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pictureRecy;

  @NonNull
  public final ImageView backIv;

  protected ActivityWritingMaterialPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView pictureRecy, ImageView backIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureRecy = pictureRecy;
    this.backIv = backIv;
  }

  @NonNull
  public static ActivityWritingMaterialPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_writing_material_picture, root, attachToRoot);
  }

  @NonNull
  public static ActivityWritingMaterialPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_writing_material_picture, null, false);
  }

  public static ActivityWritingMaterialPictureBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from this layout.
    return DataBindingUtil.bind(view);
  }
}

