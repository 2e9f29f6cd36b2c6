/*
 * Exposes the rv list, scrollView, courseLoadTipsTv and banner views of fragment_course as final
 * fields. The public inflate and bind factories add DataBindingUtil's default component and call
 * deprecated overloads, which pass the layout id to the inherited inflateInternal or bind. That
 * call builds the concrete subclass, which fills the fields through the protected constructor.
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
 * Holds the views of fragment_course. A subclass assigns them in constructor order.
 */
public abstract class FragmentCourseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView courseLoadTipsTv;

  @NonNull
  public final com.youth.banner.Banner banner;

  /**
   * The banner comes from the com.youth.banner library and is stored like the others; parameter
   * order must match the subclass's call.
   */
  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rv, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView courseLoadTipsTv, com.youth.banner.Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.scrollView = scrollView;
    this.courseLoadTipsTv = courseLoadTipsTv;
    this.banner = banner;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the root detached.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited bind result to this class.
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
