/*
 * Binds fragment_writing_material_music_item to a title TextView and a cover ImageView held in
 * final fields. A binding is obtained either by inflating the layout, which calls
 * ViewDataBinding.inflateInternal with this layout id, or by wrapping an inflated view through
 * ViewDataBinding.bind. Overloads that omit the component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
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
 * Holds the views of fragment_writing_material_music_item. A subclass assigns them in constructor order.
 */
public abstract class FragmentWritingMaterialMusicItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView musicTitleTv;

  @NonNull
  public final android.widget.ImageView musicCoverIv;

  /**
   * Title then cover is the required argument order. Both references are stored once, and
   * _localFieldCount passes through to ViewDataBinding.
   */
  protected FragmentWritingMaterialMusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView musicTitleTv, android.widget.ImageView musicCoverIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicTitleTv = musicTitleTv;
    this.musicCoverIv = musicCoverIv;
  }

  /**
   * Passing the intended parent with attachToRoot false gives the view that parent's layout params
   * without adding it; true adds it at once.
   */
  @NonNull
  public static FragmentWritingMaterialMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingMaterialMusicItemBinding>inflateInternal(inflater, R.layout.fragment_writing_material_music_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so top-level layout_ attributes are ignored.
   */
  @NonNull
  public static FragmentWritingMaterialMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingMaterialMusicItemBinding>inflateInternal(inflater, R.layout.fragment_writing_material_music_item, null, false, component);
  }

  /**
   * Expects a view built from fragment_writing_material_music_item, and the result of
   * ViewDataBinding.bind is cast to this type.
   */
  @NonNull
  public static FragmentWritingMaterialMusicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialMusicItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWritingMaterialMusicItemBinding)bind(component, view, R.layout.fragment_writing_material_music_item);
  }
}
