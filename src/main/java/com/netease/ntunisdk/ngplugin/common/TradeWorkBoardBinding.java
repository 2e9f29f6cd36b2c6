/*
 * Holds the 28 views of a work board screen as one object, from the blur view and three
 * RecyclerViews to ten TextViews. It is built only through its constructor, so whoever creates it
 * must find each view and pass it in. getRoot then returns the outer FrameLayout. Fields are
 * final, so a new binding is needed if the view tree is rebuilt.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_trade_work_board_activity.xml, in the shape its callers build and read. */
public final class TradeWorkBoardBinding implements ViewBinding {
   @NonNull
   public final android.widget.FrameLayout rootView;
   /**
    * A RealtimeBlurView from the mmin18 library, which draws a blurred copy of what lies behind
    * it.
    */
   @NonNull
   public final com.github.mmin18.widget.RealtimeBlurView blurView;
   /**
    * The only text input among these views.
    */
   @NonNull
   public final android.widget.EditText remarkEdit;
   @NonNull
   public final android.widget.FrameLayout flAddFile;
   @NonNull
   public final android.widget.FrameLayout flAddLink;
   @NonNull
   public final android.widget.FrameLayout flAddWork;
   @NonNull
   public final android.widget.FrameLayout flBottom;
   @NonNull
   public final android.widget.FrameLayout flPrize;
   /**
    * btnBack is an ImageView while btnSubmit is a TextView, despite the shared prefix.
    */
   @NonNull
   public final android.widget.ImageView btnBack;
   @NonNull
   public final android.widget.ImageView ivStatus;
   @NonNull
   public final android.widget.LinearLayout llRemark;
   @NonNull
   public final android.widget.LinearLayout llWorkData;
   @NonNull
   public final android.widget.LinearLayout llWorkFile;
   @NonNull
   public final android.widget.LinearLayout llWorkLink;
   @NonNull
   public final androidx.core.widget.NestedScrollView scrollView;
   /**
    * File, link and work entries each have their own RecyclerView, and each needs its own adapter
    * to show items.
    */
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView fileRecycler;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView linkRecycler;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView workRecycler;
   @NonNull
   public final android.widget.TextView tvAuditInfo;
   @NonNull
   public final android.widget.TextView tvApplyStatus;
   @NonNull
   public final android.widget.TextView tvApplyTime;
   @NonNull
   public final android.widget.TextView tvAutoLink;
   @NonNull
   public final android.widget.TextView tvLabel;
   @NonNull
   public final android.widget.TextView tvSettlePrice;
   @NonNull
   public final android.widget.TextView tvPrizeHint;
   /**
    * A second hint view distinct from tvPrizeHint; both are required and set separately.
    */
   @NonNull
   public final android.widget.TextView tvPrizeHint1;
   @NonNull
   public final android.widget.TextView tvReason;
   @NonNull
   public final android.widget.TextView btnSubmit;

   /**
    * Parameters follow field order exactly. Ten are TextViews, five are FrameLayouts besides the
    * root, four are LinearLayouts and three are RecyclerViews, so two same-typed views passed in
    * swapped positions compile without error and end up under each other's names.
    */
   public TradeWorkBoardBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.github.mmin18.widget.RealtimeBlurView blurView, @NonNull android.widget.EditText remarkEdit, @NonNull android.widget.FrameLayout flAddFile, @NonNull android.widget.FrameLayout flAddLink, @NonNull android.widget.FrameLayout flAddWork, @NonNull android.widget.FrameLayout flBottom, @NonNull android.widget.FrameLayout flPrize, @NonNull android.widget.ImageView btnBack, @NonNull android.widget.ImageView ivStatus, @NonNull android.widget.LinearLayout llRemark, @NonNull android.widget.LinearLayout llWorkData, @NonNull android.widget.LinearLayout llWorkFile, @NonNull android.widget.LinearLayout llWorkLink, @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull androidx.recyclerview.widget.RecyclerView fileRecycler, @NonNull androidx.recyclerview.widget.RecyclerView linkRecycler, @NonNull androidx.recyclerview.widget.RecyclerView workRecycler, @NonNull android.widget.TextView tvAuditInfo, @NonNull android.widget.TextView tvApplyStatus, @NonNull android.widget.TextView tvApplyTime, @NonNull android.widget.TextView tvAutoLink, @NonNull android.widget.TextView tvLabel, @NonNull android.widget.TextView tvSettlePrice, @NonNull android.widget.TextView tvPrizeHint, @NonNull android.widget.TextView tvPrizeHint1, @NonNull android.widget.TextView tvReason, @NonNull android.widget.TextView btnSubmit) {
      // Each field keeps the very reference passed in; no lookup or check happens here.
      this.rootView = rootView;
      this.blurView = blurView;
      this.remarkEdit = remarkEdit;
      this.flAddFile = flAddFile;
      this.flAddLink = flAddLink;
      this.flAddWork = flAddWork;
      this.flBottom = flBottom;
      this.flPrize = flPrize;
      this.btnBack = btnBack;
      this.ivStatus = ivStatus;
      this.llRemark = llRemark;
      this.llWorkData = llWorkData;
      this.llWorkFile = llWorkFile;
      this.llWorkLink = llWorkLink;
      this.scrollView = scrollView;
      this.fileRecycler = fileRecycler;
      this.linkRecycler = linkRecycler;
      this.workRecycler = workRecycler;
      this.tvAuditInfo = tvAuditInfo;
      this.tvApplyStatus = tvApplyStatus;
      this.tvApplyTime = tvApplyTime;
      this.tvAutoLink = tvAutoLink;
      this.tvLabel = tvLabel;
      this.tvSettlePrice = tvSettlePrice;
      this.tvPrizeHint = tvPrizeHint;
      this.tvPrizeHint1 = tvPrizeHint1;
      this.tvReason = tvReason;
      this.btnSubmit = btnSubmit;
   }

   /**
    * Returns rootView, the first constructor argument, as the ViewBinding root.
    */
   @Override
   @NonNull
   public android.widget.FrameLayout getRoot() {
      return this.rootView;
   }

}
