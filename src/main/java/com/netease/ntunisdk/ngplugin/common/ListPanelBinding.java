/*
 * Holds direct references to the views of a list panel, all supplied by the caller: a LinearLayout
 * root, a RecyclerView and three text labels. getRoot returns that root, so the binding can be
 * used wherever a ViewBinding is expected, and it does no lookup or inflation of its own.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
  @NonNull public final LinearLayout rootLayout;

  @NonNull public final RecyclerView itemList;

  @NonNull public final TextView firstLabel;

  @NonNull public final TextView secondLabel;

  @NonNull public final TextView thirdLabel;

  public ListPanelBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView itemList,
      @NonNull TextView firstLabel,
      @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel) {
    this.rootLayout = rootLayout;
    this.itemList = itemList;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
