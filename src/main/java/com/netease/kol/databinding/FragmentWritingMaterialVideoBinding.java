/*
 * Binds fragment_writing_material_video to a RecyclerView and a NestedScrollView held in final
 * fields. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, each with this layout id. Overloads that omit the component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
 * Holds the views of fragment_writing_material_video. A subclass assigns them in constructor order.
 */
public abstract class FragmentWritingMaterialVideoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView videoRecy;

  @NonNull
  public final androidx.core.widget.NestedScrollView videoScroll;

  /**
   * The RecyclerView comes before the NestedScrollView in the argument list. Both are stored once,
   * and _localFieldCount reaches ViewDataBinding unchanged.
   */
  protected FragmentWritingMaterialVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView videoRecy, androidx.core.widget.NestedScrollView videoScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoRecy = videoRecy;
    this.videoScroll = videoScroll;
  }

  /**
   * root provides layout params, and only with attachToRoot true is the inflated view also added
   * to it.
   */
  @NonNull
  public static FragmentWritingMaterialVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingMaterialVideoBinding>inflateInternal(inflater, R.layout.fragment_writing_material_video, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and no attaching, so the returned view has no parent and gets no
   * layout params from its layout_ attributes.
   */
  @NonNull
  public static FragmentWritingMaterialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingMaterialVideoBinding>inflateInternal(inflater, R.layout.fragment_writing_material_video, null, false, component);
  }

  /**
   * Only a view inflated from fragment_writing_material_video fits, because that layout id is what
   * ViewDataBinding.bind receives.
   */
  @NonNull
  public static FragmentWritingMaterialVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWritingMaterialVideoBinding)bind(component, view, R.layout.fragment_writing_material_video);
  }
}
