/*
 * Holds a LinearLayout root and four views found by its caller, among them a refresh layout and a
 * list, and returns the root from getRoot. There is no inflate or bind here, so the caller must
 * find every view before constructing it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class ActivityRewardAppealRecordBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.FrameLayout emptyView;

  @NonNull
  public final com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * No argument is checked; a null passed in shows up only when that field is used.
   */
  public ActivityRewardAppealRecordBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView backButton, @NonNull android.widget.FrameLayout emptyView, @NonNull com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout refreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
