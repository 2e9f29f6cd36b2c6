/*
 * View binding for the comment report layout, with a FrameLayout root plus the other-reason input
 * and its container, two RecyclerViews for reasons and screenshots, titles, a tip and a submit
 * view. The public constructor stores each of the eleven arguments unchanged, and getRoot is the
 * only accessor besides the public fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class ActivityCommentReportBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.EditText etOther;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llOther;

  @NonNull
  public final android.widget.ImageView returnIv;

  /**
   * Two separate lists: rvReason for the reasons and rvScreenshot for the screenshots.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReason;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvScreenshot;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView tvOtherReasonTitle;

  @NonNull
  public final android.widget.TextView tvScreenshotTitle;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTip;

  public ActivityCommentReportBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.EditText etOther, @NonNull androidx.constraintlayout.widget.ConstraintLayout llOther, @NonNull android.widget.ImageView returnIv, @NonNull androidx.recyclerview.widget.RecyclerView rvReason, @NonNull androidx.recyclerview.widget.RecyclerView rvScreenshot, @NonNull android.widget.TextView textView, @NonNull android.widget.TextView tvOtherReasonTitle, @NonNull android.widget.TextView tvScreenshotTitle, @NonNull android.widget.TextView tvSubmit, @NonNull android.widget.TextView tvTip) {
    this.rootView = rootView;
    this.etOther = etOther;
    this.llOther = llOther;
    this.returnIv = returnIv;
    this.rvReason = rvReason;
    this.rvScreenshot = rvScreenshot;
    this.textView = textView;
    this.tvOtherReasonTitle = tvOtherReasonTitle;
    this.tvScreenshotTitle = tvScreenshotTitle;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    // Returns the FrameLayout type itself, narrowing ViewBinding's View return type.
    return rootView;
  }

}
