/*
 * Groups a LinearLayout root with two RecyclerViews and two TextViews so callers reach them as
 * fields; getRoot returns the LinearLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Stores each view as given; nothing here checks that the lists and text views sit inside the
   * root.
   */
  public ListPanelBinding3(@NonNull LinearLayout root, @NonNull RecyclerView primaryList,
      @NonNull RecyclerView secondaryList, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.root = root;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Only the root is exposed through the ViewBinding interface.
    return root;
  }
}
