/*
 * Holds a LinearLayout root, a second LinearLayout named llRoot and three text views, all passed
 * in by the caller without any lookup or null check.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own llRoot. */
public final class CourseItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * llRoot is a separate field from rootView, and the constructor does not check whether the two
   * are the same view. A caller may therefore pass one LinearLayout for both.
   */
  @NonNull
  public final android.widget.LinearLayout llRoot;

  @NonNull
  public final android.widget.TextView tvCourseDuration;

  @NonNull
  public final android.widget.TextView tvCourseNum;

  @NonNull
  public final android.widget.TextView tvCourseTitle;

  public CourseItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout llRoot, @NonNull android.widget.TextView tvCourseDuration, @NonNull android.widget.TextView tvCourseNum, @NonNull android.widget.TextView tvCourseTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvCourseDuration = tvCourseDuration;
    this.tvCourseNum = tvCourseNum;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
