/*
 * View binding with a LinearLayout root and twelve views: a back image, three LinearLayout rows
 * for publish time, reissue time and status, and eight text views, from title to status. The
 * public constructor stores each argument unchanged, and getRoot returns the root with its
 * LinearLayout type.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class ActivityIncomeItemDetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Row containers, kept as fields separate from the text views tvPublishTime, tvReissueTime and
   * tvStatus.
   */
  @NonNull
  public final android.widget.LinearLayout llPublishTime;

  @NonNull
  public final android.widget.LinearLayout llReissueTime;

  @NonNull
  public final android.widget.LinearLayout llStatus;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvSubjectTitle;

  @NonNull
  public final android.widget.TextView tvAppeal;

  @NonNull
  public final android.widget.TextView tvMoney;

  /**
   * tvPrizeStatus is a separate field from tvStatus.
   */
  @NonNull
  public final android.widget.TextView tvPrizeStatus;

  @NonNull
  public final android.widget.TextView tvPublishTime;

  @NonNull
  public final android.widget.TextView tvReissueTime;

  @NonNull
  public final android.widget.TextView tvStatus;

  public ActivityIncomeItemDetailBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.LinearLayout llPublishTime, @NonNull android.widget.LinearLayout llReissueTime, @NonNull android.widget.LinearLayout llStatus, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvSubjectTitle, @NonNull android.widget.TextView tvAppeal, @NonNull android.widget.TextView tvMoney, @NonNull android.widget.TextView tvPrizeStatus, @NonNull android.widget.TextView tvPublishTime, @NonNull android.widget.TextView tvReissueTime, @NonNull android.widget.TextView tvStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llPublishTime = llPublishTime;
    this.llReissueTime = llReissueTime;
    this.llStatus = llStatus;
    this.tvTitle = tvTitle;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvAppeal = tvAppeal;
    this.tvMoney = tvMoney;
    this.tvPrizeStatus = tvPrizeStatus;
    this.tvPublishTime = tvPublishTime;
    this.tvReissueTime = tvReissueTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout.
    return rootView;
  }

}
