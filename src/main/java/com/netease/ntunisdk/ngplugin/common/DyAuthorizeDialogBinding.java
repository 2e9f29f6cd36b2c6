/*
 * Bundles eleven views of a dialog with their LinearLayout root: three ImageViews (close, icon, QR
 * code), two LinearLayouts (llQrCodeFail, llTitle), a LottieAnimationView named loadingView and
 * five TextViews. The fields let callers change these views directly without looking them up
 * again.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class DyAuthorizeDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivQrCode;

  @NonNull
  public final android.widget.LinearLayout llQrCodeFail;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView loadingView;

  @NonNull
  public final android.widget.TextView tvCatchAgain;

  @NonNull
  public final android.widget.TextView tvFailTip;

  @NonNull
  public final android.widget.TextView tvAction;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvDialogTitle;

  /**
   * Twelve arguments, five of them TextViews and three ImageViews; since same-typed arguments swap
   * silently, callers must keep this order: root, close, icon, QR code, llQrCodeFail, llTitle,
   * loading view, then the texts catch-again, fail tip, action, hint and dialog title.
   */
  public DyAuthorizeDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.ImageView ivIcon, @NonNull android.widget.ImageView ivQrCode, @NonNull android.widget.LinearLayout llQrCodeFail, @NonNull android.widget.LinearLayout llTitle, @NonNull com.airbnb.lottie.LottieAnimationView loadingView, @NonNull android.widget.TextView tvCatchAgain, @NonNull android.widget.TextView tvFailTip, @NonNull android.widget.TextView tvAction, @NonNull android.widget.TextView tvHint, @NonNull android.widget.TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivQrCode = ivQrCode;
    this.llQrCodeFail = llQrCodeFail;
    this.llTitle = llTitle;
    this.loadingView = loadingView;
    this.tvCatchAgain = tvCatchAgain;
    this.tvFailTip = tvFailTip;
    this.tvAction = tvAction;
    this.tvHint = tvHint;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
