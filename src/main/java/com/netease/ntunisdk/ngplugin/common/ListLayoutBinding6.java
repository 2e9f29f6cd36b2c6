/*
 * Holds direct references to a layout's views as a ViewBinding: a ConstraintLayout root, a
 * RecyclerView and a title TextView. Callers can reach each view without a lookup.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding6 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView titleView;

  public ListLayoutBinding6(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout given to the constructor, which is the view callers attach to a
    // parent.
    return rootLayout;
  }
}
