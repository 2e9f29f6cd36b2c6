/*
 * View binding with a LinearLayout root, a back image and five text views for the auth and tax
 * descriptions, the auth date, the user name and the auth action. The public constructor stores
 * each argument unchanged.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class ActivityIncomeTaxAuthBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvAuthDesc;

  @NonNull
  public final android.widget.TextView tvTaxDesc;

  @NonNull
  public final android.widget.TextView tvAuthDate;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvAuthAction;

  public ActivityIncomeTaxAuthBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.TextView tvAuthDesc, @NonNull android.widget.TextView tvTaxDesc, @NonNull android.widget.TextView tvAuthDate, @NonNull android.widget.TextView tvUserName, @NonNull android.widget.TextView tvAuthAction) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAuthDesc = tvAuthDesc;
    this.tvTaxDesc = tvTaxDesc;
    this.tvAuthDate = tvAuthDate;
    this.tvUserName = tvUserName;
    this.tvAuthAction = tvAuthAction;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Returns the root with its LinearLayout type.
    return rootView;
  }

}
