/*
 * Keeps a ConstraintLayout root and 56 child views passed to its public constructor, and does no
 * lookup itself. Callers use the public final fields directly, and getRoot returns the private
 * root typed as ConstraintLayout. Nothing in the class links any two views, so wiring between
 * them, such as tabs and pages, is set up by whoever uses the binding.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class EventDetailBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCpm;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFloatingBall;

  /**
   * Declared as a FrameLayout, unlike the ConstraintLayout containers beside it, so its children
   * take FrameLayout layout params.
   */
  @NonNull
  public final android.widget.FrameLayout clPlatform;

  /**
   * A LinearLayout, so child order rather than constraints places what it holds.
   */
  @NonNull
  public final android.widget.LinearLayout clPlatformStatus;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clReward1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clReward2;

  /**
   * A Lottie view, one of two here along with scanLottieView; it shows nothing until an animation
   * is set on it and played.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView collectLottieView;

  @NonNull
  public final android.widget.ImageView detailWhiteBack;

  @NonNull
  public final android.widget.ImageView btnAction;

  /**
   * A Material ShapeableImageView: its corners come from its shape appearance, and it remains an
   * ImageView for loading images.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivDetail;

  @NonNull
  public final android.widget.ImageView ivDoComment;

  @NonNull
  public final android.widget.ImageView ivFloatingBall;

  @NonNull
  public final android.widget.ImageView ivGame;

  @NonNull
  public final android.widget.ImageView ivPlatform;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivReward1;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivReward2;

  /**
   * Declared after ivReward1 and ivReward2, and the constructor takes it in that same slot, so its
   * argument goes after ivReward2's, not before ivReward1's.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivReward0;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivSubGame;

  @NonNull
  public final android.widget.TextView joinInTaskTv;

  /**
   * A plain View, so code needs a cast for anything beyond View members.
   */
  @NonNull
  public final android.view.View line;

  /**
   * Progress set on this ProgressBar is clamped to its min and max.
   */
  @NonNull
  public final android.widget.ProgressBar pbCpm;

  /**
   * Shows nothing until it has both an adapter and a layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPlatform;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView scanLottieView;

  /**
   * A separate reference from viewPager; the binding does not connect the two, so any tab-to-page
   * mediation is done by its user.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.ImageView ivToolbar;

  @NonNull
  public final android.view.View toolbarLine;

  @NonNull
  public final android.widget.TextView tvAssistant;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvCpmRemain;

  @NonNull
  public final android.widget.TextView tvCpmProgress;

  @NonNull
  public final android.widget.TextView tvCpmTime;

  @NonNull
  public final android.widget.TextView tvCountdown;

  @NonNull
  public final android.widget.TextView tvDoComment;

  @NonNull
  public final android.widget.TextView tvDownLoad;

  @NonNull
  public final android.widget.TextView tvPrizeIcon;

  @NonNull
  public final android.widget.TextView tvEventTitle;

  @NonNull
  public final android.widget.TextView tvFloatingBall;

  @NonNull
  public final android.widget.TextView tvGameName;

  @NonNull
  public final android.widget.TextView tvPrizeDesc;

  @NonNull
  public final android.widget.TextView tvPrizeEntry;

  @NonNull
  public final android.widget.TextView tvCooperate;

  @NonNull
  public final android.widget.TextView tvJoin;

  @NonNull
  public final android.widget.TextView tvPlatformDesc;

  @NonNull
  public final android.widget.TextView tvPlatformStatusText;

  @NonNull
  public final android.widget.TextView tvCredit;

  @NonNull
  public final android.widget.TextView tvPointText;

  @NonNull
  public final android.widget.TextView tvRbm;

  @NonNull
  public final android.widget.TextView tvReward1;

  @NonNull
  public final android.widget.TextView tvReward2;

  @NonNull
  public final android.widget.TextView tvReward1Name;

  @NonNull
  public final android.widget.TextView tvSubGame;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View viewPlatformCircle;

  /**
   * ViewPager2, not the older ViewPager, so it takes a RecyclerView.Adapter.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  public EventDetailBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout clHeader, @NonNull androidx.constraintlayout.widget.ConstraintLayout clCpm, @NonNull androidx.constraintlayout.widget.ConstraintLayout clFloatingBall, @NonNull android.widget.FrameLayout clPlatform, @NonNull android.widget.LinearLayout clPlatformStatus, @NonNull androidx.constraintlayout.widget.ConstraintLayout clReward1, @NonNull androidx.constraintlayout.widget.ConstraintLayout clReward2, @NonNull com.airbnb.lottie.LottieAnimationView collectLottieView, @NonNull android.widget.ImageView detailWhiteBack, @NonNull android.widget.ImageView btnAction, @NonNull com.google.android.material.imageview.ShapeableImageView ivDetail, @NonNull android.widget.ImageView ivDoComment, @NonNull android.widget.ImageView ivFloatingBall, @NonNull android.widget.ImageView ivGame, @NonNull android.widget.ImageView ivPlatform, @NonNull com.google.android.material.imageview.ShapeableImageView ivReward1, @NonNull com.google.android.material.imageview.ShapeableImageView ivReward2, @NonNull com.google.android.material.imageview.ShapeableImageView ivReward0, @NonNull com.google.android.material.imageview.ShapeableImageView ivSubGame, @NonNull android.widget.TextView joinInTaskTv, @NonNull android.view.View line, @NonNull android.widget.ProgressBar pbCpm, @NonNull androidx.recyclerview.widget.RecyclerView rvPlatform, @NonNull com.airbnb.lottie.LottieAnimationView scanLottieView, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull android.widget.ImageView ivToolbar, @NonNull android.view.View toolbarLine, @NonNull android.widget.TextView tvAssistant, @NonNull android.widget.TextView tvCollect, @NonNull android.widget.TextView tvCpmRemain, @NonNull android.widget.TextView tvCpmProgress, @NonNull android.widget.TextView tvCpmTime, @NonNull android.widget.TextView tvCountdown, @NonNull android.widget.TextView tvDoComment, @NonNull android.widget.TextView tvDownLoad, @NonNull android.widget.TextView tvPrizeIcon, @NonNull android.widget.TextView tvEventTitle, @NonNull android.widget.TextView tvFloatingBall, @NonNull android.widget.TextView tvGameName, @NonNull android.widget.TextView tvPrizeDesc, @NonNull android.widget.TextView tvPrizeEntry, @NonNull android.widget.TextView tvCooperate, @NonNull android.widget.TextView tvJoin, @NonNull android.widget.TextView tvPlatformDesc, @NonNull android.widget.TextView tvPlatformStatusText, @NonNull android.widget.TextView tvCredit, @NonNull android.widget.TextView tvPointText, @NonNull android.widget.TextView tvRbm, @NonNull android.widget.TextView tvReward1, @NonNull android.widget.TextView tvReward2, @NonNull android.widget.TextView tvReward1Name, @NonNull android.widget.TextView tvSubGame, @NonNull android.widget.TextView tvTitle, @NonNull android.view.View viewPlatformCircle, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clHeader = clHeader;
    this.clCpm = clCpm;
    this.clFloatingBall = clFloatingBall;
    this.clPlatform = clPlatform;
    this.clPlatformStatus = clPlatformStatus;
    this.clReward1 = clReward1;
    this.clReward2 = clReward2;
    this.collectLottieView = collectLottieView;
    this.detailWhiteBack = detailWhiteBack;
    this.btnAction = btnAction;
    this.ivDetail = ivDetail;
    this.ivDoComment = ivDoComment;
    this.ivFloatingBall = ivFloatingBall;
    this.ivGame = ivGame;
    this.ivPlatform = ivPlatform;
    this.ivReward1 = ivReward1;
    this.ivReward2 = ivReward2;
    this.ivReward0 = ivReward0;
    this.ivSubGame = ivSubGame;
    this.joinInTaskTv = joinInTaskTv;
    this.line = line;
    this.pbCpm = pbCpm;
    this.rvPlatform = rvPlatform;
    this.scanLottieView = scanLottieView;
    this.tabLayout = tabLayout;
    this.ivToolbar = ivToolbar;
    this.toolbarLine = toolbarLine;
    this.tvAssistant = tvAssistant;
    this.tvCollect = tvCollect;
    this.tvCpmRemain = tvCpmRemain;
    this.tvCpmProgress = tvCpmProgress;
    this.tvCpmTime = tvCpmTime;
    this.tvCountdown = tvCountdown;
    this.tvDoComment = tvDoComment;
    this.tvDownLoad = tvDownLoad;
    this.tvPrizeIcon = tvPrizeIcon;
    this.tvEventTitle = tvEventTitle;
    this.tvFloatingBall = tvFloatingBall;
    this.tvGameName = tvGameName;
    this.tvPrizeDesc = tvPrizeDesc;
    this.tvPrizeEntry = tvPrizeEntry;
    this.tvCooperate = tvCooperate;
    this.tvJoin = tvJoin;
    this.tvPlatformDesc = tvPlatformDesc;
    this.tvPlatformStatusText = tvPlatformStatusText;
    this.tvCredit = tvCredit;
    this.tvPointText = tvPointText;
    this.tvRbm = tvRbm;
    this.tvReward1 = tvReward1;
    this.tvReward2 = tvReward2;
    this.tvReward1Name = tvReward1Name;
    this.tvSubGame = tvSubGame;
    this.tvTitle = tvTitle;
    this.viewPlatformCircle = viewPlatformCircle;
    this.viewPager = viewPager;
  }

  /**
   * A covariant return: callers of this class get the ConstraintLayout without a cast, while
   * callers through ViewBinding still see a View.
   */
  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

}
