/*
 * Bundles nine views of a dialog with their LinearLayout root: confirmView and cancelText, the
 * back image backButton, titleView, the rightEnterLayout, rightEnterView and rightArrow views, a
 * NestedScrollView and a RecyclerView. Callers reach them through these final fields instead of
 * repeating view lookups.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class DialogRowStateFilterBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView confirmView;

  @NonNull
  public final android.widget.TextView cancelText;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView rightArrow;

  @NonNull
  public final android.widget.LinearLayout rightEnterLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView contentContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView rightEnterView;

  /**
   * Stores references only; with four TextViews, two ImageViews and two LinearLayouts among the
   * ten arguments, a swapped pair of the same type compiles but puts the wrong view in a field.
   */
  public DialogRowStateFilterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView confirmView, @NonNull android.widget.TextView cancelText, @NonNull android.widget.ImageView backButton, @NonNull android.widget.ImageView rightArrow, @NonNull android.widget.LinearLayout rightEnterLayout, @NonNull androidx.core.widget.NestedScrollView contentContainer, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView titleView, @NonNull android.widget.TextView rightEnterView) {
    this.rootView = rootView;
    this.confirmView = confirmView;
    this.cancelText = cancelText;
    this.backButton = backButton;
    this.rightArrow = rightArrow;
    this.rightEnterLayout = rightEnterLayout;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.rightEnterView = rightEnterView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
