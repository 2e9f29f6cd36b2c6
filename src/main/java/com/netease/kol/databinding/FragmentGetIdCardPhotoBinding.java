/*
 * Exposes three views of fragment_get_id_card_photo, a ConstraintLayout and two TextViews, through
 * final fields. It also offers factory methods that inflate or bind that layout through the data
 * binding library. The inflate forms chain to inflateInternal with
 * R.layout.fragment_get_id_card_photo. The bind forms chain to the base bind with the same id, and
 * the short forms fill in DataBindingUtil's default component.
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
 * Holds the views of fragment_get_id_card_photo. A subclass assigns them in constructor order.
 */
public abstract class FragmentGetIdCardPhotoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout getIdCardConstraintlayout;

  @NonNull
  public final android.widget.TextView photoUploadFromAlbumTv;

  @NonNull
  public final android.widget.TextView photoUploadByCameraTv;

  /**
   * The two TextView parameters share a type, so a caller that swaps them still compiles but wires
   * the wrong views; argument order must follow this signature.
   */
  protected FragmentGetIdCardPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout getIdCardConstraintlayout, android.widget.TextView photoUploadFromAlbumTv, android.widget.TextView photoUploadByCameraTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getIdCardConstraintlayout = getIdCardConstraintlayout;
    this.photoUploadFromAlbumTv = photoUploadFromAlbumTv;
    this.photoUploadByCameraTv = photoUploadByCameraTv;
  }

  @NonNull
  public static FragmentGetIdCardPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding component comes from DataBindingUtil's default, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetIdCardPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the freshly inflated layout; if attachToRoot is true, root must be a
    // non-null parent to attach into.
    return ViewDataBinding.<FragmentGetIdCardPhotoBinding>inflateInternal(inflater, R.layout.fragment_get_id_card_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetIdCardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetIdCardPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Neither a parent nor attaching is used, so the returned root view has no layout params until
    // it is placed in a container.
    return ViewDataBinding.<FragmentGetIdCardPhotoBinding>inflateInternal(inflater, R.layout.fragment_get_id_card_photo, null, false, component);
  }

  @NonNull
  public static FragmentGetIdCardPhotoBinding bind(@NonNull View view) {
    // Expects a view that was inflated from fragment_get_id_card_photo.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetIdCardPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned for this layout id to this type.
    return (FragmentGetIdCardPhotoBinding)bind(component, view, R.layout.fragment_get_id_card_photo);
  }
}
