/*
 * Carries a FrameLayout root and eleven child views as final fields: a LotteryDrawView, two
 * RecyclerViews, a nested scroll view, an ImageView, a LinearLayout and five TextViews. Every view
 * is supplied by the caller through the public constructor. Nothing here inflates or searches a
 * layout, so the binding is only as correct as the views it is given.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class FragmentLotteryBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView ivNinePinBg;

  @NonNull
  public final android.widget.LinearLayout llIndicator;

  @NonNull
  public final com.netease.kol.view.lotterydraw.LotteryDrawView lotteryDrawView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIndicator;

  @NonNull
  public final com.netease.kol.view.KolNestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView tvDrawTitle;

  @NonNull
  public final android.widget.TextView firstTabText;

  @NonNull
  public final android.widget.TextView tvRewardName;

  @NonNull
  public final android.widget.TextView tvTaskSupplement;

  @NonNull
  public final android.widget.TextView tvTaskTitle;

  /**
   * Arguments bind by position. recyclerView and rvIndicator share a type, and so do the five
   * TextViews, so a swap among them compiles and wires a field to the wrong view.
   */
  public FragmentLotteryBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView ivNinePinBg, @NonNull android.widget.LinearLayout llIndicator, @NonNull com.netease.kol.view.lotterydraw.LotteryDrawView lotteryDrawView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull androidx.recyclerview.widget.RecyclerView rvIndicator, @NonNull com.netease.kol.view.KolNestedScrollView scrollView, @NonNull android.widget.TextView tvDrawTitle, @NonNull android.widget.TextView firstTabText, @NonNull android.widget.TextView tvRewardName, @NonNull android.widget.TextView tvTaskSupplement, @NonNull android.widget.TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivNinePinBg = ivNinePinBg;
    this.llIndicator = llIndicator;
    this.lotteryDrawView = lotteryDrawView;
    this.recyclerView = recyclerView;
    this.rvIndicator = rvIndicator;
    this.scrollView = scrollView;
    this.tvDrawTitle = tvDrawTitle;
    this.firstTabText = firstTabText;
    this.tvRewardName = tvRewardName;
    this.tvTaskSupplement = tvTaskSupplement;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    // Returns the root FrameLayout given to the constructor.
    return rootView;
  }

}
