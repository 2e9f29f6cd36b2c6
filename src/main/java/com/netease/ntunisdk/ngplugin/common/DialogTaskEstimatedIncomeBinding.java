/*
 * Bundles a LinearLayout dialog root with a close image and three texts, tvConfirm, tvIncome and
 * tvLatestTime, so the dialog code fills and wires them through one object.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class DialogTaskEstimatedIncomeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvIncome;

  @NonNull
  public final android.widget.TextView tvLatestTime;

  /**
   * Stores the references only; the three TextView arguments share a type, so passing them out of
   * order compiles and binds the wrong text.
   */
  public DialogTaskEstimatedIncomeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.TextView tvConfirm, @NonNull android.widget.TextView tvIncome, @NonNull android.widget.TextView tvLatestTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvIncome = tvIncome;
    this.tvLatestTime = tvLatestTime;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
