/*
 * View binding for a list screen. It holds a LinearLayout root plus references to a container
 * frame, a KolRefreshLayout, a RecyclerView and two text views for an empty message and a title.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout;

public final class ListLayoutBinding7 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final KolRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView titleText;

  public ListLayoutBinding7(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull KolRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyText, @NonNull TextView titleText) {
    // Stores the six views exactly as passed; no lookup or inflation happens here.
    this.rootView = rootView;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root is the outer LinearLayout, returned as a View for ViewBinding.
    return rootView;
  }

}
