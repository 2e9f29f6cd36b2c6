/*
 * Plain holder for a detail row: the constructor stores the root and four child views, and getRoot
 * returns the root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class DetailBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.view.View viewSpaceTop;

  @NonNull
  public final android.widget.ImageView ivCopy;

  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.TextView secondText;

  /**
   * The root comes last here, unlike the field order, so callers must follow this parameter order;
   * passing firstText and secondText swapped still compiles, since both are TextViews.
   */
  public DetailBinding(@NonNull android.view.View viewSpaceTop, @NonNull android.widget.ImageView ivCopy, @NonNull android.widget.TextView firstText, @NonNull android.widget.TextView secondText, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
    this.rootView = rootView;
    this.viewSpaceTop = viewSpaceTop;
    this.ivCopy = ivCopy;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

}
