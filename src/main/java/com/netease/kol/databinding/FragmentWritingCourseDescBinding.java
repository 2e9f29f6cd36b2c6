/*
 * Exposes a single WebView from R.layout.fragment_writing_course_desc and offers static factories
 * that either inflate the layout or bind to a tree already inflated from it. The overloads without
 * a component take DataBindingUtil's default one and forward to the deprecated overloads that
 * accept it.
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
 * Holds the views of fragment_writing_course_desc. A subclass assigns them in constructor order.
 */
public abstract class FragmentWritingCourseDescBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView courseDescWebview;

  /**
   * The root view is not a field; callers reach it through getRoot(), inherited from
   * ViewDataBinding.
   */
  protected FragmentWritingCourseDescBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView courseDescWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseDescWebview = courseDescWebview;
  }

  @NonNull
  public static FragmentWritingCourseDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater.inflate: root lends layout parameters, and the
    // view joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingCourseDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingCourseDescBinding>inflateInternal(inflater, R.layout.fragment_writing_course_desc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWritingCourseDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingCourseDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentWritingCourseDescBinding>inflateInternal(inflater, R.layout.fragment_writing_course_desc, null, false, component);
  }

  @NonNull
  public static FragmentWritingCourseDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingCourseDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_writing_course_desc, whose binding is
    // this type.
    return (FragmentWritingCourseDescBinding)bind(component, view, R.layout.fragment_writing_course_desc);
  }
}
