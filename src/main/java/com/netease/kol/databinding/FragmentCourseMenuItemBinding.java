/*
 * Declares typed handles for one course menu row: an icon, a number text, a title text and a plain
 * view. It also provides static factories that inflate or bind the fragment_course_menu_item
 * layout. The short overloads supply the library's default component and forward to deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or the inherited bind with the
 * layout ID and return the result as this type. Handles are final, and a subclass assigns them
 * through the constructor.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class FragmentCourseMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView courseMenuIv;

  @NonNull
  public final TextView courseMenuNumTv;

  @NonNull
  public final TextView courseMenuTitleTv;

  @NonNull
  public final View courseView;

  /**
   * Subclasses pass the four views in this parameter order. courseView is typed as a plain View,
   * so only base View methods are available on it without a cast.
   */
  protected FragmentCourseMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView courseMenuIv, TextView courseMenuNumTv,
      TextView courseMenuTitleTv, View courseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseMenuIv = courseMenuIv;
    this.courseMenuNumTv = courseMenuNumTv;
    this.courseMenuTitleTv = courseMenuTitleTv;
    this.courseView = courseView;
  }

  @NonNull
  public static FragmentCourseMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot decides whether the row is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseMenuItemBinding>inflateInternal(inflater, R.layout.fragment_course_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which suits callers that attach the row later, such as a list
    // adapter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false here mean the row is returned detached.
    return ViewDataBinding.<FragmentCourseMenuItemBinding>inflateInternal(inflater, R.layout.fragment_course_menu_item, null, false, component);
  }

  @NonNull
  public static FragmentCourseMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from fragment_course_menu_item for the cast to succeed.
    return (FragmentCourseMenuItemBinding)bind(component, view, R.layout.fragment_course_menu_item);
  }
}
