/*
 * Exposes two TextViews and three ImageViews from R.layout.fragment_writing_excellent_work_item,
 * plus static factories keyed on that id. The inflate overloads build a new tree through
 * ViewDataBinding.inflateInternal, while bind wraps one that already exists through
 * ViewDataBinding.bind. Each overload without a component argument fills it from
 * DataBindingUtil.getDefaultComponent() and calls the deprecated variant.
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
 * Holds the views of fragment_writing_excellent_work_item. A subclass assigns them in constructor order.
 */
public abstract class FragmentWritingExcellentWorkItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView excellentWorkTitleTv;

  @NonNull
  public final android.widget.ImageView musicPlayIv;

  @NonNull
  public final android.widget.ImageView excellentWorkIv;

  @NonNull
  public final android.widget.ImageView excellentWorkPortraitIv;

  @NonNull
  public final android.widget.TextView excellentWorkNicknameTv;

  /**
   * Three ImageView parameters (musicPlayIv, excellentWorkIv, excellentWorkPortraitIv) sit between
   * two TextViews, so swapping two of the same type compiles but wires the wrong view to a field.
   */
  protected FragmentWritingExcellentWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView excellentWorkTitleTv, android.widget.ImageView musicPlayIv, android.widget.ImageView excellentWorkIv, android.widget.ImageView excellentWorkPortraitIv, android.widget.TextView excellentWorkNicknameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excellentWorkTitleTv = excellentWorkTitleTv;
    this.musicPlayIv = musicPlayIv;
    this.excellentWorkIv = excellentWorkIv;
    this.excellentWorkPortraitIv = excellentWorkPortraitIv;
    this.excellentWorkNicknameTv = excellentWorkNicknameTv;
  }

  @NonNull
  public static FragmentWritingExcellentWorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which remains null unless the app called setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingExcellentWorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the view root's layout parameters without
    // adding it; true also adds it.
    return ViewDataBinding.<FragmentWritingExcellentWorkItemBinding>inflateInternal(inflater, R.layout.fragment_writing_excellent_work_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWritingExcellentWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingExcellentWorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation, so the caller attaches getRoot() and its XML layout parameters are not
    // applied until then.
    return ViewDataBinding.<FragmentWritingExcellentWorkItemBinding>inflateInternal(inflater, R.layout.fragment_writing_excellent_work_item, null, false, component);
  }

  @NonNull
  public static FragmentWritingExcellentWorkItemBinding bind(@NonNull View view) {
    // Wraps an item view that was already inflated instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingExcellentWorkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_writing_excellent_work_item, or the binding returned is not
    // this type and the cast fails.
    return (FragmentWritingExcellentWorkItemBinding)bind(component, view, R.layout.fragment_writing_excellent_work_item);
  }
}
