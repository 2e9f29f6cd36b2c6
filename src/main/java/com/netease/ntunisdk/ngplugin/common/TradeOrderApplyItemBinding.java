/*
 * Holds the views of one trade order application row: a ConstraintLayout root, two image views and
 * five text views for the application id, status, time, a check-more label and a failure reason.
 * There is no inflate or bind here, so whoever creates it must look up each child and pass it to
 * the constructor in the declared order. getRoot returns that root as the row's item view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_trade_order_adapter.xml, in the shape its callers build and read. */
public final class TradeOrderApplyItemBinding implements ViewBinding {
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout rootView;
   @NonNull
   public final android.widget.ImageView ivCheckMore;
   @NonNull
   public final android.widget.ImageView ivStatus;
   @NonNull
   public final android.widget.TextView tvApplyId;
   @NonNull
   public final android.widget.TextView tvApplyStatus;
   @NonNull
   public final android.widget.TextView tvApplyTime;
   @NonNull
   public final android.widget.TextView tvCheckMore;
   @NonNull
   public final android.widget.TextView tvFailReason;

   /**
    * The two ImageView parameters come in a row, as do the five TextView parameters, so swapping
    * neighbours still compiles but binds the wrong view; keep the argument order matching the
    * field list.
    */
   public TradeOrderApplyItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivCheckMore, @NonNull android.widget.ImageView ivStatus, @NonNull android.widget.TextView tvApplyId, @NonNull android.widget.TextView tvApplyStatus, @NonNull android.widget.TextView tvApplyTime, @NonNull android.widget.TextView tvCheckMore, @NonNull android.widget.TextView tvFailReason) {
      this.rootView = rootView;
      this.ivCheckMore = ivCheckMore;
      this.ivStatus = ivStatus;
      this.tvApplyId = tvApplyId;
      this.tvApplyStatus = tvApplyStatus;
      this.tvApplyTime = tvApplyTime;
      this.tvCheckMore = tvCheckMore;
      this.tvFailReason = tvFailReason;
   }

   @Override
   @NonNull
   public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return this.rootView;
   }

}
