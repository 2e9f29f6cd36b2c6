/*
 * Wraps R.layout.fragment_writing_course, exposing a RecyclerView, a NestedScrollView and a
 * TextView as final fields. Instances come from the static inflate methods, which inflate the
 * layout through ViewDataBinding.inflateInternal. They can also come from bind, which attaches to
 * a view already inflated from that layout. The component-free overloads look up the default
 * component and delegate to the deprecated ones.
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
 * Holds the views of fragment_writing_course. A subclass assigns them in constructor order.
 */
public abstract class FragmentWritingCourseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView courseRecy;

  @NonNull
  public final androidx.core.widget.NestedScrollView courseNestedscrollview;

  @NonNull
  public final android.widget.TextView courseLoadTipsTv;

  /**
   * Every argument type here differs, so a subclass cannot swap two views without a compile error;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentWritingCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView courseRecy, androidx.core.widget.NestedScrollView courseNestedscrollview, android.widget.TextView courseLoadTipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseRecy = courseRecy;
    this.courseNestedscrollview = courseNestedscrollview;
    this.courseLoadTipsTv = courseLoadTipsTv;
  }

  @NonNull
  public static FragmentWritingCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() stays null unless the app registered one with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the view gets no parent layout parameters.
    return ViewDataBinding.<FragmentWritingCourseBinding>inflateInternal(inflater, R.layout.fragment_writing_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWritingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to passing a null root: nothing is attached and the root view carries no parent
    // layout parameters.
    return ViewDataBinding.<FragmentWritingCourseBinding>inflateInternal(inflater, R.layout.fragment_writing_course, null, false, component);
  }

  @NonNull
  public static FragmentWritingCourseBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating; the view must come from
    // fragment_writing_course for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWritingCourseBinding)bind(component, view, R.layout.fragment_writing_course);
  }
}
