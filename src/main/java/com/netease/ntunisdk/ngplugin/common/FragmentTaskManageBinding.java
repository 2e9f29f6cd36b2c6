/*
 * Pairs a LinearLayout root with a FrameLayout, a KolRefreshLayout, a RecyclerView and two
 * TextViews. There is no inflate or bind, so callers build it through the public constructor, and
 * because @NonNull is only an annotation, nothing here stops a null from being stored.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class FragmentTaskManageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Arguments are positional; emptyText and titleText share a type, so swapping them compiles but
   * binds each field to the other view.
   */
  public FragmentTaskManageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout container, @NonNull com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout refreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView emptyText, @NonNull android.widget.TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
