/*
 * Plain holder for a date picker's view tree: the constructor stores the root and the seven child
 * views it is given, and getRoot hands back the root. It does no lookup or inflation of its own,
 * so every reference is exactly what the caller passed in.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class DateSelectBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.haibin.calendarview.CalendarView calendarView;

  @NonNull
  public final android.widget.FrameLayout flLeft;

  @NonNull
  public final android.widget.FrameLayout flRight;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivLeftArrow;

  @NonNull
  public final android.widget.ImageView ivRightArrow;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stores the references as given; the NonNull annotations are not checked at run time, so a null
   * argument is kept and fails only when that field is used.
   */
  public DateSelectBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.haibin.calendarview.CalendarView calendarView, @NonNull android.widget.FrameLayout flLeft, @NonNull android.widget.FrameLayout flRight, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.ImageView ivLeftArrow, @NonNull android.widget.ImageView ivRightArrow, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.ivClose = ivClose;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

}
