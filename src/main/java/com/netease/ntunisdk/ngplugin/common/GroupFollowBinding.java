/*
 * Wraps a FrameLayout root holding a background ImageView, four numbered LinearLayouts, four
 * numbered progress TextViews, and description and title TextViews. There is no inflate or bind:
 * callers look the views up and pass them to the constructor, which stores them without checks.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class GroupFollowBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView ivBg;

  /**
   * The numbered fields are separate references with no array behind them, so code filling rows by
   * index must map 1 to 4 onto these names itself.
   */
  @NonNull
  public final android.widget.LinearLayout llFollow1;

  @NonNull
  public final android.widget.LinearLayout llFollow2;

  @NonNull
  public final android.widget.LinearLayout llFollow3;

  @NonNull
  public final android.widget.LinearLayout llFollow4;

  @NonNull
  public final android.widget.TextView tvProgress1;

  @NonNull
  public final android.widget.TextView tvProgress2;

  @NonNull
  public final android.widget.TextView tvProgress3;

  @NonNull
  public final android.widget.TextView tvProgress4;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The eleven view arguments after the root are positional and most share a type; swapping tvDesc
   * and tvTitle, for example, compiles and binds each field to the other view.
   */
  public GroupFollowBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView ivBg, @NonNull android.widget.LinearLayout llFollow1, @NonNull android.widget.LinearLayout llFollow2, @NonNull android.widget.LinearLayout llFollow3, @NonNull android.widget.LinearLayout llFollow4, @NonNull android.widget.TextView tvProgress1, @NonNull android.widget.TextView tvProgress2, @NonNull android.widget.TextView tvProgress3, @NonNull android.widget.TextView tvProgress4, @NonNull android.widget.TextView tvDesc, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llFollow1 = llFollow1;
    this.llFollow2 = llFollow2;
    this.llFollow3 = llFollow3;
    this.llFollow4 = llFollow4;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvProgress4 = tvProgress4;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

}
