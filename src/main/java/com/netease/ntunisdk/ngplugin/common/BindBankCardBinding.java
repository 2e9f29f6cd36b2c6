/*
 * Bundles a LinearLayout root with three EditTexts, an ImageView, a second LinearLayout and four
 * TextViews so callers can reach them by field; getRoot returns the root for the ViewBinding
 * interface, and nothing here inflates, looks up or reads the views.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class BindBankCardBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot; llSmsCode is a separate public LinearLayout
   * field.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText etBankCard;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etSmsCode;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llSmsCode;

  @NonNull
  public final android.widget.TextView tvRealName;

  @NonNull
  public final android.widget.TextView tvIdCard;

  @NonNull
  public final android.widget.TextView tvSendCode;

  @NonNull
  public final android.widget.TextView btnBind;

  /**
   * The three EditTexts come first and the four TextViews last, each group sharing one type, so a
   * swap within a group still compiles but wires the wrong view.
   */
  public BindBankCardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText etBankCard, @NonNull android.widget.EditText etPhone, @NonNull android.widget.EditText etSmsCode, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.LinearLayout llSmsCode, @NonNull android.widget.TextView tvRealName, @NonNull android.widget.TextView tvIdCard, @NonNull android.widget.TextView tvSendCode, @NonNull android.widget.TextView btnBind) {
    this.rootView = rootView;
    this.etBankCard = etBankCard;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.ivBack = ivBack;
    this.llSmsCode = llSmsCode;
    this.tvRealName = tvRealName;
    this.tvIdCard = tvIdCard;
    this.tvSendCode = tvSendCode;
    this.btnBind = btnBind;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
