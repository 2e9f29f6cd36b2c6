/*
 * Provides an ImageView, two TextViews and a CheckBox from
 * R.layout.fragment_writing_course_recy_item, plus static factories keyed on that id. New trees
 * are built through ViewDataBinding.inflateInternal, and existing ones are wrapped through
 * ViewDataBinding.bind. Overloads lacking a component argument fill it from
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of fragment_writing_course_recy_item. A subclass assigns them in constructor order.
 */
public abstract class FragmentWritingCourseRecyItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView courseCoverIv;

  @NonNull
  public final android.widget.TextView courseTitleTv;

  @NonNull
  public final android.widget.TextView courseDescTv;

  @NonNull
  public final android.widget.CheckBox cb;

  /**
   * The two TextView parameters share a type, so a subclass that swaps them still compiles yet
   * fills courseTitleTv and courseDescTv with each other's view.
   */
  protected FragmentWritingCourseRecyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView courseCoverIv, android.widget.TextView courseTitleTv, android.widget.TextView courseDescTv, android.widget.CheckBox cb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseCoverIv = courseCoverIv;
    this.courseTitleTv = courseTitleTv;
    this.courseDescTv = courseDescTv;
    this.cb = cb;
  }

  @NonNull
  public static FragmentWritingCourseRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the view takes the parent's layout parameters without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingCourseRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingCourseRecyItemBinding>inflateInternal(inflater, R.layout.fragment_writing_course_recy_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWritingCourseRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingCourseRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until a container adds the
    // view.
    return ViewDataBinding.<FragmentWritingCourseRecyItemBinding>inflateInternal(inflater, R.layout.fragment_writing_course_recy_item, null, false, component);
  }

  @NonNull
  public static FragmentWritingCourseRecyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingCourseRecyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from fragment_writing_course_recy_item.
    return (FragmentWritingCourseRecyItemBinding)bind(component, view, R.layout.fragment_writing_course_recy_item);
  }
}
