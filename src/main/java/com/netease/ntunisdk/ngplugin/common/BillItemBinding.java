/*
 * Bundles a LinearLayout root and six TextViews into one object, with getRoot returning the root
 * as the ViewBinding interface requires; nothing here inflates, looks up or checks the views.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class BillItemBinding implements ViewBinding {
  /**
   * Private, unlike the TextViews, so callers reach the root only through getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView amount;

  @NonNull
  public final android.widget.TextView afterTax;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView company;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTax;

  /**
   * The six TextView arguments are positional and share one type, so swapping two still compiles
   * but puts the wrong text in the wrong view.
   */
  public BillItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView amount, @NonNull android.widget.TextView afterTax, @NonNull android.widget.TextView time, @NonNull android.widget.TextView company, @NonNull android.widget.TextView tvStatus, @NonNull android.widget.TextView tvTax) {
    this.rootView = rootView;
    this.amount = amount;
    this.afterTax = afterTax;
    this.time = time;
    this.company = company;
    this.tvStatus = tvStatus;
    this.tvTax = tvTax;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
