/*
 * Wraps a LinearLayout root and twelve views under it, all supplied by the caller. There is no
 * inflate or bind method here, so the caller inflates the layout, finds every view and passes them
 * all to the public constructor in its parameter order. getRoot then returns the root it was
 * given.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class ActivityPaperBoardBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvClaimItems;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFlowWorks;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTaskFlow;

  @NonNull
  public final android.widget.TextView tvAction;

  @NonNull
  public final android.widget.TextView tvCurrentStage;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvFeedbackTime;

  @NonNull
  public final android.widget.TextView tvNextStatus;

  @NonNull
  public final android.widget.TextView tvRemainDays;

  @NonNull
  public final android.widget.TextView tvTaskName;

  @NonNull
  public final android.webkit.WebView webTaskDesc;

  public ActivityPaperBoardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivBack, @NonNull androidx.recyclerview.widget.RecyclerView rvClaimItems, @NonNull androidx.recyclerview.widget.RecyclerView rvFlowWorks, @NonNull androidx.recyclerview.widget.RecyclerView rvTaskFlow, @NonNull android.widget.TextView tvAction, @NonNull android.widget.TextView tvCurrentStage, @NonNull android.widget.TextView tvEndTime, @NonNull android.widget.TextView tvFeedbackTime, @NonNull android.widget.TextView tvNextStatus, @NonNull android.widget.TextView tvRemainDays, @NonNull android.widget.TextView tvTaskName, @NonNull android.webkit.WebView webTaskDesc) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvClaimItems = rvClaimItems;
    this.rvFlowWorks = rvFlowWorks;
    this.rvTaskFlow = rvTaskFlow;
    this.tvAction = tvAction;
    this.tvCurrentStage = tvCurrentStage;
    this.tvEndTime = tvEndTime;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvNextStatus = tvNextStatus;
    this.tvRemainDays = tvRemainDays;
    this.tvTaskName = tvTaskName;
    this.webTaskDesc = webTaskDesc;
  }

  /**
   * Returns the same LinearLayout passed to the constructor; nothing here checks that the other
   * views sit under it.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
