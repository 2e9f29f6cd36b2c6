/*
 * Keeps thirteen views of the community main screen as public final fields, set once by the
 * protected constructor, so callers read the app bar, banner, action rows, refresh layout, lists
 * and filter texts directly; nothing is observed here.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.kol.view.CustomSwipeRefreshLayout;
import com.youth.banner.Banner;

/** Base of CommunityMainBinding (the binding of its layout): holds the views it passes in. */
public abstract class BindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;
  /**
   * Typed as the youth Banner rather than a plain View, so its adapter and listener setters are
   * available without a cast.
   */
  @NonNull
  public final Banner banner;
  @NonNull
  public final LinearLayout primaryActionView;
  @NonNull
  public final LinearLayout secondaryActionView;
  @NonNull
  public final LinearLayout tertiaryActionView;
  @NonNull
  public final LinearLayout contentLayout;
  /**
   * Typed as CustomSwipeRefreshLayout, so only that class or a subclass fits this constructor
   * slot.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final RecyclerView mainRecyclerView;
  @NonNull
  public final RecyclerView horizontalRecyclerView;
  @NonNull
  public final TextView tvFilterAll;
  @NonNull
  public final TextView tvFilterGame;
  @NonNull
  public final TextView tvFilterPlt;
  @NonNull
  public final TextView textView12;

  /**
   * Four LinearLayouts, two RecyclerViews and four TextViews sit in adjacent same-typed groups, so
   * a swap inside a group compiles but wires the wrong view; the order must match the subclass
   * call.
   */
  protected BindingBase(Object component, View root, AppBarLayout appBarLayout, Banner banner, LinearLayout primaryActionView, LinearLayout secondaryActionView, LinearLayout tertiaryActionView, LinearLayout contentLayout, CustomSwipeRefreshLayout swipeRefreshLayout, RecyclerView mainRecyclerView, RecyclerView horizontalRecyclerView, TextView tvFilterAll, TextView tvFilterGame, TextView tvFilterPlt, TextView textView12) {
    super(component, root, 0);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.primaryActionView = primaryActionView;
    this.secondaryActionView = secondaryActionView;
    this.tertiaryActionView = tertiaryActionView;
    this.contentLayout = contentLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.mainRecyclerView = mainRecyclerView;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterGame = tvFilterGame;
    this.tvFilterPlt = tvFilterPlt;
    this.textView12 = textView12;
  }
}
