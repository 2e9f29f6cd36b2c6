/*
 * Exposes two ImageViews and two TextViews from
 * R.layout.fragment_writing_introduction_excellent_work_item, together with static factories keyed
 * on that id. inflate creates the tree through ViewDataBinding.inflateInternal, and bind wraps an
 * existing tree through ViewDataBinding.bind. Overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it.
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
 * Holds the views of fragment_writing_introduction_excellent_work_item. A subclass assigns them in constructor order.
 */
public abstract class FragmentWritingIntroductionExcellentWorkItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView excellentWorkIv;

  @NonNull
  public final android.widget.TextView excellentWorkDescTv;

  @NonNull
  public final android.widget.TextView excellentWorkNicknameTv;

  @NonNull
  public final android.widget.ImageView excellentWorkPortraitIv;

  /**
   * The two ImageViews come first and last, with the two TextViews between. Within each type only
   * argument position decides the field, so excellentWorkDescTv and excellentWorkNicknameTv can be
   * swapped without a compile error.
   */
  protected FragmentWritingIntroductionExcellentWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView excellentWorkIv, android.widget.TextView excellentWorkDescTv, android.widget.TextView excellentWorkNicknameTv, android.widget.ImageView excellentWorkPortraitIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excellentWorkIv = excellentWorkIv;
    this.excellentWorkDescTv = excellentWorkDescTv;
    this.excellentWorkNicknameTv = excellentWorkNicknameTv;
    this.excellentWorkPortraitIv = excellentWorkPortraitIv;
  }

  @NonNull
  public static FragmentWritingIntroductionExcellentWorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingIntroductionExcellentWorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout
    // parameters and the caller adds the view.
    return ViewDataBinding.<FragmentWritingIntroductionExcellentWorkItemBinding>inflateInternal(inflater, R.layout.fragment_writing_introduction_excellent_work_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWritingIntroductionExcellentWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingIntroductionExcellentWorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root view gets no XML layout parameters until a container
    // adds it.
    return ViewDataBinding.<FragmentWritingIntroductionExcellentWorkItemBinding>inflateInternal(inflater, R.layout.fragment_writing_introduction_excellent_work_item, null, false, component);
  }

  @NonNull
  public static FragmentWritingIntroductionExcellentWorkItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingIntroductionExcellentWorkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any other layout does not produce this binding type, so the cast depends on the
    // view coming from fragment_writing_introduction_excellent_work_item.
    return (FragmentWritingIntroductionExcellentWorkItemBinding)bind(component, view, R.layout.fragment_writing_introduction_excellent_work_item);
  }
}
