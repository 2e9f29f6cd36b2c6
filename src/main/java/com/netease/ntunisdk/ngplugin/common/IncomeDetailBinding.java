/*
 * Holds fourteen views of one screen as public final fields under a FrameLayout root that getRoot
 * returns. The caller finds each view and passes it positionally. The constructor only assigns,
 * with no lookup by id, no cast and no null check.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_income_detail_activity.xml, in the shape its callers build and read. */
public final class IncomeDetailBinding implements ViewBinding {
   @NonNull
   public final android.widget.FrameLayout rootView;
   /**
    * layoutBack is a FrameLayout like the root, in second position; swapping the two still
    * compiles but changes what getRoot returns.
    */
   @NonNull
   public final android.widget.FrameLayout layoutBack;
   /**
    * Three ImageViews take positions three to five.
    */
   @NonNull
   public final android.widget.ImageView ivBack;
   @NonNull
   public final android.widget.ImageView ivFailIcon;
   @NonNull
   public final android.widget.ImageView ivTip;
   @NonNull
   public final android.widget.LinearLayout llFailReason;
   /**
    * scrollView and recyclerView are held as plain views; no scrolling or adapter setup happens
    * here.
    */
   @NonNull
   public final androidx.core.widget.NestedScrollView scrollView;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView recyclerView;
   /**
    * Six TextViews fill positions nine to fourteen, ending with tvTitle.
    */
   @NonNull
   public final android.widget.TextView tvActivityCount;
   @NonNull
   public final android.widget.TextView tvAfterTax;
   @NonNull
   public final android.widget.TextView tvIncomeDetail;
   @NonNull
   public final android.widget.TextView tvFailReason;
   @NonNull
   public final android.widget.TextView tvStatus;
   @NonNull
   public final android.widget.TextView tvTitle;

   public IncomeDetailBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.FrameLayout layoutBack, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivFailIcon, @NonNull android.widget.ImageView ivTip, @NonNull android.widget.LinearLayout llFailReason, @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView tvActivityCount, @NonNull android.widget.TextView tvAfterTax, @NonNull android.widget.TextView tvIncomeDetail, @NonNull android.widget.TextView tvFailReason, @NonNull android.widget.TextView tvStatus, @NonNull android.widget.TextView tvTitle) {
      this.rootView = rootView;
      this.layoutBack = layoutBack;
      this.ivBack = ivBack;
      this.ivFailIcon = ivFailIcon;
      this.ivTip = ivTip;
      this.llFailReason = llFailReason;
      this.scrollView = scrollView;
      this.recyclerView = recyclerView;
      this.tvActivityCount = tvActivityCount;
      this.tvAfterTax = tvAfterTax;
      this.tvIncomeDetail = tvIncomeDetail;
      this.tvFailReason = tvFailReason;
      this.tvStatus = tvStatus;
      this.tvTitle = tvTitle;
   }

   /**
    * Returns rootView, not layoutBack.
    */
   @Override
   @NonNull
   public android.widget.FrameLayout getRoot() {
      return this.rootView;
   }

}
