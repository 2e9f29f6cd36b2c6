/*
 * Holds a ConstraintLayout root and eighteen views found by its caller, mixing standard widgets
 * with PasteEditText and RoundImageView from other packages. Nothing here inflates or looks views
 * up, so the caller finds every view and passes them all to the public constructor in its
 * parameter order.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class ActivityThirdAccountAuthBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The only field whose type comes from the kolcommon widget package; the rest are framework or
   * library widgets.
   */
  @NonNull
  public final com.netease.kolcommon.widget.PasteEditText etInput;

  @NonNull
  public final android.widget.EditText tvActualFanNum;

  @NonNull
  public final android.widget.FrameLayout btnUnbind;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivDotMore;

  /**
   * ivMedia and ivMediaPage share the RoundImageView type, so one can be passed in place of the
   * other without a compile error.
   */
  @NonNull
  public final com.kproduce.roundcorners.RoundImageView ivMedia;

  @NonNull
  public final com.kproduce.roundcorners.RoundImageView ivMediaPage;

  @NonNull
  public final android.widget.LinearLayout llFans;

  @NonNull
  public final android.widget.LinearLayout llHelpHint;

  @NonNull
  public final android.widget.TextView tvAuthState;

  @NonNull
  public final android.widget.TextView tvAuthStateHint;

  @NonNull
  public final android.widget.TextView tvAutoLink;

  @NonNull
  public final android.widget.TextView tvChangeCover;

  @NonNull
  public final android.widget.TextView tvFailReason;

  @NonNull
  public final android.widget.TextView tvPlatformLink;

  @NonNull
  public final android.widget.TextView tvPartnerName;

  @NonNull
  public final android.widget.TextView tvMediaPreview;

  @NonNull
  public final android.widget.TextView tvAuthAction;

  /**
   * Many parameters share a type, so swapping two TextView arguments compiles and silently binds
   * the wrong view; keep calls in the declared order. No argument is checked for null.
   */
  public ActivityThirdAccountAuthBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.netease.kolcommon.widget.PasteEditText etInput, @NonNull android.widget.EditText tvActualFanNum, @NonNull android.widget.FrameLayout btnUnbind, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivDotMore, @NonNull com.kproduce.roundcorners.RoundImageView ivMedia, @NonNull com.kproduce.roundcorners.RoundImageView ivMediaPage, @NonNull android.widget.LinearLayout llFans, @NonNull android.widget.LinearLayout llHelpHint, @NonNull android.widget.TextView tvAuthState, @NonNull android.widget.TextView tvAuthStateHint, @NonNull android.widget.TextView tvAutoLink, @NonNull android.widget.TextView tvChangeCover, @NonNull android.widget.TextView tvFailReason, @NonNull android.widget.TextView tvPlatformLink, @NonNull android.widget.TextView tvPartnerName, @NonNull android.widget.TextView tvMediaPreview, @NonNull android.widget.TextView tvAuthAction) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvActualFanNum = tvActualFanNum;
    this.btnUnbind = btnUnbind;
    this.ivBack = ivBack;
    this.ivDotMore = ivDotMore;
    this.ivMedia = ivMedia;
    this.ivMediaPage = ivMediaPage;
    this.llFans = llFans;
    this.llHelpHint = llHelpHint;
    this.tvAuthState = tvAuthState;
    this.tvAuthStateHint = tvAuthStateHint;
    this.tvAutoLink = tvAutoLink;
    this.tvChangeCover = tvChangeCover;
    this.tvFailReason = tvFailReason;
    this.tvPlatformLink = tvPlatformLink;
    this.tvPartnerName = tvPartnerName;
    this.tvMediaPreview = tvMediaPreview;
    this.tvAuthAction = tvAuthAction;
  }

  /**
   * Returns ConstraintLayout, narrowing the View return type of ViewBinding, so callers get it
   * without a cast.
   */
  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

}
