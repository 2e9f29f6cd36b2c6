/*
 * Holds the views of one appeal record row: a root ConstraintLayout, a divider view and six text
 * views for the reason, label, times, result and a waiting state, all passed in by the caller. The
 * root is kept twice, privately for getRoot and publicly as rootLayout, and both refer to the same
 * object.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class AppealItemBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /** The root itself, which the layout gives an ID. */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.view.View lineTop1;

  @NonNull
  public final android.widget.TextView tvAppealReason;

  @NonNull
  public final android.widget.TextView tvHandleResult;

  @NonNull
  public final android.widget.TextView tvHandleTime;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvAppealTime;

  @NonNull
  public final android.widget.TextView tvWaiting;

  /**
   * Seven child views follow the root in declaration order. None are checked, so matching them to
   * the layout is up to the caller.
   */
  public AppealItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.view.View lineTop1, @NonNull android.widget.TextView tvAppealReason, @NonNull android.widget.TextView tvHandleResult, @NonNull android.widget.TextView tvHandleTime, @NonNull android.widget.TextView tvLabel, @NonNull android.widget.TextView tvAppealTime, @NonNull android.widget.TextView tvWaiting) {
    this.rootView = rootView;
    // Not a separate parameter but the same root, so anything set on rootLayout also shows on the
    // view getRoot returns.
    this.rootLayout = rootView;
    this.lineTop1 = lineTop1;
    this.tvAppealReason = tvAppealReason;
    this.tvHandleResult = tvHandleResult;
    this.tvHandleTime = tvHandleTime;
    this.tvLabel = tvLabel;
    this.tvAppealTime = tvAppealTime;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

}
