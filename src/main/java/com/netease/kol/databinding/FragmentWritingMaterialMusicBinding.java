/*
 * Binds fragment_writing_material_music to two final fields, a RecyclerView and a
 * NestedScrollView. Inflating goes through ViewDataBinding.inflateInternal with this layout id,
 * and wrapping an existing view goes through its protected bind. The overloads without a component
 * first fetch DataBindingUtil.getDefaultComponent() and then forward to the deprecated ones, which
 * make those calls.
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
 * Holds the views of fragment_writing_material_music. A subclass assigns them in constructor order.
 */
public abstract class FragmentWritingMaterialMusicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView musicRecy;

  @NonNull
  public final androidx.core.widget.NestedScrollView musicScroll;

  /**
   * The subclass must pass the list and scroll views in this order, and _localFieldCount is
   * forwarded to ViewDataBinding untouched.
   */
  protected FragmentWritingMaterialMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView musicRecy, androidx.core.widget.NestedScrollView musicScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicRecy = musicRecy;
    this.musicScroll = musicScroll;
  }

  /**
   * If attachToRoot is true the inflated view is added to root; otherwise root only provides
   * layout params for it.
   */
  @NonNull
  public static FragmentWritingMaterialMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingMaterialMusicBinding>inflateInternal(inflater, R.layout.fragment_writing_material_music, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the returned root view is detached and its layout_ attributes are not
   * applied.
   */
  @NonNull
  public static FragmentWritingMaterialMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingMaterialMusicBinding>inflateInternal(inflater, R.layout.fragment_writing_material_music, null, false, component);
  }

  /**
   * Only views inflated from fragment_writing_material_music fit, because that layout id is what
   * ViewDataBinding.bind receives before the cast.
   */
  @NonNull
  public static FragmentWritingMaterialMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWritingMaterialMusicBinding)bind(component, view, R.layout.fragment_writing_material_music);
  }
}
