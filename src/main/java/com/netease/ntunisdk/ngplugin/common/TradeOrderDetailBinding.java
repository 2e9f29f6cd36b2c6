/*
 * Holds the views of the trade order detail screen: a FrameLayout root, a floating-ball group,
 * back, share and floating-ball images, three LinearLayout rows, a Lottie animation view, ten text
 * views and a WebView. There is no inflate or bind here, so the code that creates the screen must
 * find every child and pass it to the constructor. getRoot returns the outermost view of that
 * layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_trade_order_detail_activity.xml, in the shape its callers build and read. */
public final class TradeOrderDetailBinding implements ViewBinding {
   @NonNull
   public final android.widget.FrameLayout rootView;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clFloatingBall;
   @NonNull
   public final android.widget.ImageView ivBack;
   @NonNull
   public final android.widget.ImageView ivFloatingBall;
   @NonNull
   public final android.widget.ImageView ivShare;
   @NonNull
   public final android.widget.LinearLayout llContentType;
   @NonNull
   public final android.widget.LinearLayout llFileType;
   @NonNull
   public final android.widget.LinearLayout llPlatform;
   /**
    * This is a Lottie animation view, so its content is played by the Lottie library rather than
    * set as a drawable.
    */
   @NonNull
   public final com.airbnb.lottie.LottieAnimationView scanLottieView;
   @NonNull
   public final android.widget.TextView tvApply;
   @NonNull
   public final android.widget.TextView tvContentType;
   @NonNull
   public final android.widget.TextView tvEndTime;
   @NonNull
   public final android.widget.TextView tvFileType;
   @NonNull
   public final android.widget.TextView tvFloatingBall;
   @NonNull
   public final android.widget.TextView tvMoney;
   @NonNull
   public final android.widget.TextView tvPlatform;
   /**
    * tvGameName is declared after tvPlatform, out of alphabetical order, and the constructor takes
    * it in the same place.
    */
   @NonNull
   public final android.widget.TextView tvGameName;
   @NonNull
   public final android.widget.TextView tvStartTime;
   @NonNull
   public final android.widget.TextView tvTitle;
   /**
    * The WebView is the only web content view held here; pages load through the standard WebView
    * calls on this field.
    */
   @NonNull
   public final android.webkit.WebView webView;

   /**
    * Of the twenty parameters, the three ImageViews come in a row, then the three LinearLayouts,
    * then ten TextViews from tvApply to tvTitle. Swapping two of the same type compiles and
    * silently binds the wrong view, so arguments must follow the field order exactly.
    */
   public TradeOrderDetailBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout clFloatingBall, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivFloatingBall, @NonNull android.widget.ImageView ivShare, @NonNull android.widget.LinearLayout llContentType, @NonNull android.widget.LinearLayout llFileType, @NonNull android.widget.LinearLayout llPlatform, @NonNull com.airbnb.lottie.LottieAnimationView scanLottieView, @NonNull android.widget.TextView tvApply, @NonNull android.widget.TextView tvContentType, @NonNull android.widget.TextView tvEndTime, @NonNull android.widget.TextView tvFileType, @NonNull android.widget.TextView tvFloatingBall, @NonNull android.widget.TextView tvMoney, @NonNull android.widget.TextView tvPlatform, @NonNull android.widget.TextView tvGameName, @NonNull android.widget.TextView tvStartTime, @NonNull android.widget.TextView tvTitle, @NonNull android.webkit.WebView webView) {
      this.rootView = rootView;
      this.clFloatingBall = clFloatingBall;
      this.ivBack = ivBack;
      this.ivFloatingBall = ivFloatingBall;
      this.ivShare = ivShare;
      this.llContentType = llContentType;
      this.llFileType = llFileType;
      this.llPlatform = llPlatform;
      this.scanLottieView = scanLottieView;
      this.tvApply = tvApply;
      this.tvContentType = tvContentType;
      this.tvEndTime = tvEndTime;
      this.tvFileType = tvFileType;
      this.tvFloatingBall = tvFloatingBall;
      this.tvMoney = tvMoney;
      this.tvPlatform = tvPlatform;
      this.tvGameName = tvGameName;
      this.tvStartTime = tvStartTime;
      this.tvTitle = tvTitle;
      this.webView = webView;
   }

   @Override
   @NonNull
   public android.widget.FrameLayout getRoot() {
      // This is the outermost view of the detail layout.
      return this.rootView;
   }

}
