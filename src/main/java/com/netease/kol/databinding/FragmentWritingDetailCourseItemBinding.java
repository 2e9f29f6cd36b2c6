/*
 * Exposes an ImageView and two TextViews from R.layout.fragment_writing_detail_course_item, along
 * with the static factories that create the binding. inflate builds a fresh tree via
 * ViewDataBinding.inflateInternal, and bind wraps an existing one via ViewDataBinding.bind. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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
 * Holds the views of fragment_writing_detail_course_item. A subclass assigns them in constructor order.
 */
public abstract class FragmentWritingDetailCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView courseIv;

  @NonNull
  public final android.widget.TextView courseTitleTv;

  @NonNull
  public final android.widget.TextView courseIntroductionTv;

  /**
   * courseTitleTv and courseIntroductionTv are both TextViews, so only argument position keeps
   * them apart; a swap compiles unnoticed.
   */
  protected FragmentWritingDetailCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView courseIv, android.widget.TextView courseTitleTv, android.widget.TextView courseIntroductionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseIv = courseIv;
    this.courseTitleTv = courseTitleTv;
    this.courseIntroductionTv = courseIntroductionTv;
  }

  @NonNull
  public static FragmentWritingDetailCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingDetailCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentWritingDetailCourseItemBinding>inflateInternal(inflater, R.layout.fragment_writing_detail_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWritingDetailCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingDetailCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not applied.
    return ViewDataBinding.<FragmentWritingDetailCourseItemBinding>inflateInternal(inflater, R.layout.fragment_writing_detail_course_item, null, false, component);
  }

  @NonNull
  public static FragmentWritingDetailCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingDetailCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_writing_detail_course_item for this cast to hold.
    return (FragmentWritingDetailCourseItemBinding)bind(component, view, R.layout.fragment_writing_detail_course_item);
  }
}
