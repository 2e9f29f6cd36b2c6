/*
 * Declares the six views of activity_writing_material_music_item as final fields, along with the
 * factories that create a binding for that layout. Each public factory without a component
 * argument forwards to its deprecated twin, passing DataBindingUtil.getDefaultComponent(). Those
 * twins call the inherited inflateInternal or bind with the layout id, which yields the concrete
 * subclass typed as this class.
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
 * Holds the views of activity_writing_material_music_item. A subclass assigns them in constructor order.
 */
public abstract class ActivityWritingMaterialMusicItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView musicTitleTv;

  @NonNull
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer musicIv;

  @NonNull
  public final android.widget.TextView downloadTv;

  @NonNull
  public final android.widget.LinearLayout llCollect;

  @NonNull
  public final android.widget.ImageView ivCollect;

  @NonNull
  public final android.widget.TextView tvCollect;

  /**
   * Called by the subclass with views already found in the inflated tree; each is stored as given,
   * and three share the TextView type, so argument order decides which field each fills.
   */
  protected ActivityWritingMaterialMusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView musicTitleTv, com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer musicIv, android.widget.TextView downloadTv, android.widget.LinearLayout llCollect, android.widget.ImageView ivCollect, android.widget.TextView tvCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicTitleTv = musicTitleTv;
    this.musicIv = musicIv;
    this.downloadTv = downloadTv;
    this.llCollect = llCollect;
    this.ivCollect = ivCollect;
    this.tvCollect = tvCollect;
  }

  @NonNull
  public static ActivityWritingMaterialMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component held by DataBindingUtil, which stays null unless one
    // was registered with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWritingMaterialMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal to this binding
    // class.
    return ViewDataBinding.<ActivityWritingMaterialMusicItemBinding>inflateInternal(inflater, R.layout.activity_writing_material_music_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWritingMaterialMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWritingMaterialMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root view is detached.
    return ViewDataBinding.<ActivityWritingMaterialMusicItemBinding>inflateInternal(inflater, R.layout.activity_writing_material_music_item, null, false, component);
  }

  @NonNull
  public static ActivityWritingMaterialMusicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWritingMaterialMusicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the cast narrows it to this class.
    return (ActivityWritingMaterialMusicItemBinding)bind(component, view, R.layout.activity_writing_material_music_item);
  }
}
