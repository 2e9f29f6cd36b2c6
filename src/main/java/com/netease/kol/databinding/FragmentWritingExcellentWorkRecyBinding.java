/*
 * Exposes a RecyclerView and a NestedScrollView from
 * R.layout.fragment_writing_excellent_work_recy, with static factories that inflate that layout or
 * bind to an existing tree from it. inflate ends in ViewDataBinding.inflateInternal and bind in
 * ViewDataBinding.bind. The component-free overloads supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones.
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
 * Holds the views of fragment_writing_excellent_work_recy. A subclass assigns them in constructor order.
 */
public abstract class FragmentWritingExcellentWorkRecyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView excellentWorkDetailRecy;

  @NonNull
  public final androidx.core.widget.NestedScrollView courseNestedscrollview;

  /**
   * The RecyclerView comes first, then the NestedScrollView; the distinct types make a swapped
   * pair a compile error.
   */
  protected FragmentWritingExcellentWorkRecyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView excellentWorkDetailRecy, androidx.core.widget.NestedScrollView courseNestedscrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excellentWorkDetailRecy = excellentWorkDetailRecy;
    this.courseNestedscrollview = courseNestedscrollview;
  }

  @NonNull
  public static FragmentWritingExcellentWorkRecyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null until DataBindingUtil.setDefaultComponent is
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingExcellentWorkRecyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout parameters,
    // and attachToRoot decides whether the tree is added to it.
    return ViewDataBinding.<FragmentWritingExcellentWorkRecyBinding>inflateInternal(inflater, R.layout.fragment_writing_excellent_work_recy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWritingExcellentWorkRecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingExcellentWorkRecyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so nothing is attached and the root's XML layout parameters are not
    // applied.
    return ViewDataBinding.<FragmentWritingExcellentWorkRecyBinding>inflateInternal(inflater, R.layout.fragment_writing_excellent_work_recy, null, false, component);
  }

  @NonNull
  public static FragmentWritingExcellentWorkRecyBinding bind(@NonNull View view) {
    // Binds to a tree that was already inflated rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingExcellentWorkRecyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_writing_excellent_work_recy.
    return (FragmentWritingExcellentWorkRecyBinding)bind(component, view, R.layout.fragment_writing_excellent_work_recy);
  }
}
