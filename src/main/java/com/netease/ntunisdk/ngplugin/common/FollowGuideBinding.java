/*
 * Holds a ConstraintLayout root and nine child views: a close image, three LinearLayout
 * containers, a confirm text and four hint texts. All of them are passed in by the caller and kept
 * in final fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class FollowGuideBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llStep1;

  @NonNull
  public final android.widget.LinearLayout llStep2;

  @NonNull
  public final android.widget.LinearLayout llStep3;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.TextView tvHint1;

  @NonNull
  public final android.widget.TextView tvHint2;

  @NonNull
  public final android.widget.TextView tvHint3;

  @NonNull
  public final android.widget.TextView tvHint4;

  /**
   * The hint views are all TextViews of the same type, so passing them in the wrong order still
   * builds and only shows up as text in the wrong place.
   */
  public FollowGuideBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.LinearLayout llStep1, @NonNull android.widget.LinearLayout llStep2, @NonNull android.widget.LinearLayout llStep3, @NonNull android.widget.TextView btnConfirm, @NonNull android.widget.TextView tvHint1, @NonNull android.widget.TextView tvHint2, @NonNull android.widget.TextView tvHint3, @NonNull android.widget.TextView tvHint4) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.btnConfirm = btnConfirm;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    // Returns the root given to the constructor. The field itself is private, so this is the only
    // way to reach it.
    return rootView;
  }

}
