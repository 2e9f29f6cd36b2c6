/*
 * Keeps a SwipeRefreshLayout root and twelve child views in final fields set once by the
 * constructor. Among the children are an AppBarLayout, a RecyclerView and seven TextViews. Nothing
 * is inflated or looked up here, and getRoot hands back the root it was given.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class FragmentApplyPaperBinding implements ViewBinding {
  @NonNull
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.LinearLayout llApplyTitle;

  @NonNull
  public final android.widget.LinearLayout llSearchNoResult;

  /**
   * vSwipe has the same type as the root. If a caller passes the root itself here, both fields
   * name one view, and refresh settings made through either one apply to both.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout vSwipe;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPaperList;

  @NonNull
  public final android.widget.TextView tvFilterAll;

  @NonNull
  public final android.widget.TextView tvFilterContent;

  @NonNull
  public final android.widget.TextView tvFilterGame;

  @NonNull
  public final android.widget.TextView tvFilterPlt;

  @NonNull
  public final android.widget.TextView tvRisk;

  @NonNull
  public final android.widget.TextView tvTitleRight;

  @NonNull
  public final android.widget.TextView tvAction;

  /**
   * Takes thirteen parameters in field order. The TextViews share a type, so two of them can be
   * swapped by mistake without any error at build time.
   */
  public FragmentApplyPaperBinding(@NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView, @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout, @NonNull android.widget.LinearLayout llApplyTitle, @NonNull android.widget.LinearLayout llSearchNoResult, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout vSwipe, @NonNull androidx.recyclerview.widget.RecyclerView rvPaperList, @NonNull android.widget.TextView tvFilterAll, @NonNull android.widget.TextView tvFilterContent, @NonNull android.widget.TextView tvFilterGame, @NonNull android.widget.TextView tvFilterPlt, @NonNull android.widget.TextView tvRisk, @NonNull android.widget.TextView tvTitleRight, @NonNull android.widget.TextView tvAction) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llApplyTitle = llApplyTitle;
    this.llSearchNoResult = llSearchNoResult;
    this.vSwipe = vSwipe;
    this.rvPaperList = rvPaperList;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterContent = tvFilterContent;
    this.tvFilterGame = tvFilterGame;
    this.tvFilterPlt = tvFilterPlt;
    this.tvRisk = tvRisk;
    this.tvTitleRight = tvTitleRight;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getRoot() {
    // Returns the private root, typed as SwipeRefreshLayout so callers can use its refresh methods
    // without a cast.
    return rootView;
  }

}
