/*
 * Declares typed handles for the course menu layout: a list, five image views and a score text
 * view. It also provides the static factories that build a binding from the layout resource. The
 * short inflate and bind overloads fill in the library's default component and forward to the
 * deprecated overloads that take a component explicitly. Those overloads call ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_course_menu and return the result as this type.
 * Every handle is final and set once in the constructor, which a subclass calls with views it has
 * already located.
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
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;

public abstract class FragmentCourseMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView courseMenuRecy;

  @NonNull
  public final ImageView courseScoreIv1;

  @NonNull
  public final ImageView courseScoreIv2;

  @NonNull
  public final ImageView courseScoreIv3;

  @NonNull
  public final ImageView courseScoreIv4;

  @NonNull
  public final ImageView courseScoreIv5;

  @NonNull
  public final TextView courseScoreTv;

  /**
   * Subclasses must pass views in this exact parameter order. _localFieldCount is the number of
   * observed fields, and the implementation shown passes 0.
   */
  protected FragmentCourseMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView courseMenuRecy, ImageView courseScoreIv1, ImageView courseScoreIv2,
      ImageView courseScoreIv3, ImageView courseScoreIv4, ImageView courseScoreIv5,
      TextView courseScoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseMenuRecy = courseMenuRecy;
    this.courseScoreIv1 = courseScoreIv1;
    this.courseScoreIv2 = courseScoreIv2;
    this.courseScoreIv3 = courseScoreIv3;
    this.courseScoreIv4 = courseScoreIv4;
    this.courseScoreIv5 = courseScoreIv5;
    this.courseScoreTv = courseScoreTv;
  }

  @NonNull
  public static FragmentCourseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_course_menu. The component may be null, in which case no custom binding
    // adapters are supplied.
    return ViewDataBinding.<FragmentCourseMenuBinding>inflateInternal(inflater, R.layout.fragment_course_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentCourseMenuBinding>inflateInternal(inflater, R.layout.fragment_course_menu, null, false, component);
  }

  @NonNull
  public static FragmentCourseMenuBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_course_menu layout for the cast in the
    // overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited bind with the layout ID and casts the result to this binding type.
    return (FragmentCourseMenuBinding)bind(component, view, R.layout.fragment_course_menu);
  }
}
