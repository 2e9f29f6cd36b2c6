/*
 * Bundles one root LinearLayout and five child views handed in through the constructor; it does no
 * inflation or lookup itself, so whoever builds it must pass the right views, and the root is
 * reached only through getRoot.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class DyCooperateBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.CheckBox cbAgree;

  @NonNull
  public final android.widget.EditText edtCode;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llClear;

  @NonNull
  public final android.widget.TextView tvSubmit;

  public DyCooperateBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.CheckBox cbAgree, @NonNull android.widget.EditText edtCode, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.LinearLayout llClear, @NonNull android.widget.TextView tvSubmit) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.edtCode = edtCode;
    this.ivClose = ivClose;
    this.llClear = llClear;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
