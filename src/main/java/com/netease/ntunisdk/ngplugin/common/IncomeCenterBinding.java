/*
 * Keeps twenty-five views of one screen as public final fields under a FrameLayout root that
 * getRoot returns. The caller finds every view and passes them all to the single constructor in
 * declaration order. The class does no lookup by id, no cast and no later check, so whatever is
 * passed is what callers later read.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_income_center_activity.xml, in the shape its callers build and read. */
public final class IncomeCenterBinding implements ViewBinding {
   /**
    * Returned by getRoot; nothing here checks that the other fields sit beneath it in the view
    * tree.
    */
   @NonNull
   public final android.widget.FrameLayout rootLayout;
   /**
    * flHeader and flTimeFilter are FrameLayouts like the root, at constructor positions two and
    * three; passing them in the wrong slot still compiles.
    */
   @NonNull
   public final android.widget.FrameLayout flHeader;
   @NonNull
   public final android.widget.FrameLayout flTimeFilter;
   /**
    * Six ImageViews take positions four to nine, from ivIncomeQuestion to ivTaxQuestion; because
    * they share a type, a swap among them compiles without error.
    */
   @NonNull
   public final android.widget.ImageView ivIncomeQuestion;
   @NonNull
   public final android.widget.ImageView ivBack;
   @NonNull
   public final android.widget.ImageView ivBillQuestion;
   @NonNull
   public final android.widget.ImageView ivCoin;
   @NonNull
   public final android.widget.ImageView ivAmountQuestion;
   @NonNull
   public final android.widget.ImageView ivTaxQuestion;
   /**
    * Four LinearLayouts take positions ten to thirteen.
    */
   @NonNull
   public final android.widget.LinearLayout llBound;
   @NonNull
   public final android.widget.LinearLayout llDeadline;
   @NonNull
   public final android.widget.LinearLayout llHistoryBill;
   @NonNull
   public final android.widget.LinearLayout llAccount;
   @NonNull
   public final androidx.core.widget.NestedScrollView scrollView;
   /**
    * Only the RecyclerView itself is held; no adapter or layout manager is set here.
    */
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvBill;
   /**
    * Ten TextViews take positions sixteen to twenty-five, and their order does not follow meaning:
    * tvAfterTaxAmount is sixteenth and tvBeforeTaxAmount eighteenth, with tvDetail between them.
    */
   @NonNull
   public final android.widget.TextView tvAfterTaxAmount;
   @NonNull
   public final android.widget.TextView tvDetail;
   @NonNull
   public final android.widget.TextView tvBeforeTaxAmount;
   @NonNull
   public final android.widget.TextView tvDeadline;
   @NonNull
   public final android.widget.TextView tvBind;
   @NonNull
   public final android.widget.TextView tvEmpty;
   @NonNull
   public final android.widget.TextView tvAvailableMoney;
   @NonNull
   public final android.widget.TextView tvTaxAmount;
   @NonNull
   public final android.widget.TextView tvTitle;
   @NonNull
   public final android.widget.TextView tvTimeFilter;

   public IncomeCenterBinding(@NonNull android.widget.FrameLayout rootLayout, @NonNull android.widget.FrameLayout flHeader, @NonNull android.widget.FrameLayout flTimeFilter, @NonNull android.widget.ImageView ivIncomeQuestion, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivBillQuestion, @NonNull android.widget.ImageView ivCoin, @NonNull android.widget.ImageView ivAmountQuestion, @NonNull android.widget.ImageView ivTaxQuestion, @NonNull android.widget.LinearLayout llBound, @NonNull android.widget.LinearLayout llDeadline, @NonNull android.widget.LinearLayout llHistoryBill, @NonNull android.widget.LinearLayout llAccount, @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull androidx.recyclerview.widget.RecyclerView rvBill, @NonNull android.widget.TextView tvAfterTaxAmount, @NonNull android.widget.TextView tvDetail, @NonNull android.widget.TextView tvBeforeTaxAmount, @NonNull android.widget.TextView tvDeadline, @NonNull android.widget.TextView tvBind, @NonNull android.widget.TextView tvEmpty, @NonNull android.widget.TextView tvAvailableMoney, @NonNull android.widget.TextView tvTaxAmount, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvTimeFilter) {
      this.rootLayout = rootLayout;
      this.flHeader = flHeader;
      this.flTimeFilter = flTimeFilter;
      this.ivIncomeQuestion = ivIncomeQuestion;
      this.ivBack = ivBack;
      this.ivBillQuestion = ivBillQuestion;
      this.ivCoin = ivCoin;
      this.ivAmountQuestion = ivAmountQuestion;
      this.ivTaxQuestion = ivTaxQuestion;
      this.llBound = llBound;
      this.llDeadline = llDeadline;
      this.llHistoryBill = llHistoryBill;
      this.llAccount = llAccount;
      this.scrollView = scrollView;
      this.rvBill = rvBill;
      this.tvAfterTaxAmount = tvAfterTaxAmount;
      this.tvDetail = tvDetail;
      this.tvBeforeTaxAmount = tvBeforeTaxAmount;
      this.tvDeadline = tvDeadline;
      this.tvBind = tvBind;
      this.tvEmpty = tvEmpty;
      this.tvAvailableMoney = tvAvailableMoney;
      this.tvTaxAmount = tvTaxAmount;
      this.tvTitle = tvTitle;
      this.tvTimeFilter = tvTimeFilter;
   }

   /**
    * Typed as FrameLayout rather than View, so callers get the root without a cast.
    */
   @Override
   @NonNull
   public android.widget.FrameLayout getRoot() {
      return this.rootLayout;
   }

}
