/*
 * Groups a LinearLayout root with an EditText, a refresh layout, a RecyclerView and two TextViews
 * so callers reach them as fields. The class does no lookup itself; the public constructor stores
 * each view as passed.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class FragmentGroupMemberBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText searchEdit;

  @NonNull
  public final com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView searchButton;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * searchButton and tvEmpty are both TextViews, so passing them in swapped order compiles and
   * binds each field to the other view.
   */
  public FragmentGroupMemberBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText searchEdit, @NonNull com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout refreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView searchButton, @NonNull android.widget.TextView tvEmpty) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
