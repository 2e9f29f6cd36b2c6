/*
 * Plain ViewBinding with no inflate or bind helper. The constructor stores a LinearLayout root,
 * two plain Views (deleteLine and reportLine) and six TextViews, and getRoot returns the root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class CommentOperateBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Declared as View, so only View methods apply without a cast.
   */
  @NonNull
  public final android.view.View deleteLine;

  @NonNull
  public final android.view.View reportLine;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvCopy;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvReply;

  @NonNull
  public final android.widget.TextView tvReport;

  public CommentOperateBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View deleteLine, @NonNull android.view.View reportLine, @NonNull android.widget.TextView tvCancel, @NonNull android.widget.TextView tvComment, @NonNull android.widget.TextView tvCopy, @NonNull android.widget.TextView tvDelete, @NonNull android.widget.TextView tvReply, @NonNull android.widget.TextView tvReport) {
    this.rootView = rootView;
    this.deleteLine = deleteLine;
    this.reportLine = reportLine;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
  }

  /**
   * Returns the LinearLayout passed to the constructor.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
