/*
 * Binds the group_predict layout: a LinearLayout root holding share, back and help controls, four
 * row containers, an awards RecyclerView and six text fields. inflate builds the view tree and
 * hands it to bind. bind looks up all fourteen children in a fixed order and either returns a
 * binding holding them or throws, naming the first id it could not find. Callers that already have
 * the view can call bind directly, and the constructor only stores what it is given.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.netease.kol.R;

/** View binding for group_predict.xml, in the shape its callers build and read. */
public final class GroupPredictBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.TextView btnShare;
   @NonNull
   public final android.widget.ImageView ivBack;
   @NonNull
   public final android.widget.ImageView ivHelp;
   @NonNull
   public final android.widget.LinearLayout llActName;
   @NonNull
   public final android.widget.LinearLayout llApplyAccount;
   @NonNull
   public final android.widget.LinearLayout llApplyTotal;
   @NonNull
   public final android.widget.LinearLayout llRule;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvAwards;
   @NonNull
   public final android.widget.TextView tvPlayCount;
   @NonNull
   public final android.widget.TextView tvPlayLabel;
   @NonNull
   public final android.widget.TextView tvSubmitCount;
   @NonNull
   public final android.widget.TextView tvTaskTitle;
   @NonNull
   public final android.widget.TextView tvTime;
   @NonNull
   public final android.widget.TextView tvTotalIncome;

   public GroupPredictBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnShare, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivHelp, @NonNull android.widget.LinearLayout llActName, @NonNull android.widget.LinearLayout llApplyAccount, @NonNull android.widget.LinearLayout llApplyTotal, @NonNull android.widget.LinearLayout llRule, @NonNull androidx.recyclerview.widget.RecyclerView rvAwards, @NonNull android.widget.TextView tvPlayCount, @NonNull android.widget.TextView tvPlayLabel, @NonNull android.widget.TextView tvSubmitCount, @NonNull android.widget.TextView tvTaskTitle, @NonNull android.widget.TextView tvTime, @NonNull android.widget.TextView tvTotalIncome) {
      this.rootView = rootView;
      this.btnShare = btnShare;
      this.ivBack = ivBack;
      this.ivHelp = ivHelp;
      this.llActName = llActName;
      this.llApplyAccount = llApplyAccount;
      this.llApplyTotal = llApplyTotal;
      this.llRule = llRule;
      this.rvAwards = rvAwards;
      this.tvPlayCount = tvPlayCount;
      this.tvPlayLabel = tvPlayLabel;
      this.tvSubmitCount = tvSubmitCount;
      this.tvTaskTitle = tvTaskTitle;
      this.tvTime = tvTime;
      this.tvTotalIncome = tvTotalIncome;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent and no attachment, so the root gets no layout params from a
    * container; use the three-argument form when a parent is known.
    */
   @NonNull
   public static GroupPredictBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static GroupPredictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is always told not to attach, even when attachToParent is true. The addView
      // below does the attaching, and the value returned here is the layout's own root rather than
      // the parent.
      View root = inflater.inflate(R.layout.group_predict, parent, false);
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static GroupPredictBinding bind(@NonNull View rootView) {
      // id always holds the id being looked up, so after a failed lookup the code past the
      // labelled block reads the failing id; the starting 0 is overwritten before any use.
      int id = 0;
      // Each break leaves this block and falls through to the throw, so only a run in which all
      // fourteen lookups succeed reaches the return inside it. Lookups run from btnShare to
      // tvTotalIncome, so if both ivHelp and rvAwards are missing, the error names ivHelp.
      missingId: {
         id = R.id.btnShare;
         android.widget.TextView btnShare = ViewBindings.findChildViewById(rootView, id);
         if (btnShare == null) {
            break missingId;
         }
         id = R.id.ivBack;
         android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
         if (ivBack == null) {
            break missingId;
         }
         id = R.id.ivHelp;
         android.widget.ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
         if (ivHelp == null) {
            break missingId;
         }
         id = R.id.llActName;
         android.widget.LinearLayout llActName = ViewBindings.findChildViewById(rootView, id);
         if (llActName == null) {
            break missingId;
         }
         id = R.id.llApplyAccount;
         android.widget.LinearLayout llApplyAccount = ViewBindings.findChildViewById(rootView, id);
         if (llApplyAccount == null) {
            break missingId;
         }
         id = R.id.llApplyTotal;
         android.widget.LinearLayout llApplyTotal = ViewBindings.findChildViewById(rootView, id);
         if (llApplyTotal == null) {
            break missingId;
         }
         id = R.id.llRule;
         android.widget.LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
         if (llRule == null) {
            break missingId;
         }
         id = R.id.rvAwards;
         androidx.recyclerview.widget.RecyclerView rvAwards = ViewBindings.findChildViewById(rootView, id);
         if (rvAwards == null) {
            break missingId;
         }
         id = R.id.tvPlayCount;
         android.widget.TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
         if (tvPlayCount == null) {
            break missingId;
         }
         id = R.id.tvPlayLabel;
         android.widget.TextView tvPlayLabel = ViewBindings.findChildViewById(rootView, id);
         if (tvPlayLabel == null) {
            break missingId;
         }
         id = R.id.tvSubmitCount;
         android.widget.TextView tvSubmitCount = ViewBindings.findChildViewById(rootView, id);
         if (tvSubmitCount == null) {
            break missingId;
         }
         // The field is tvTaskTitle but the layout id is tv_task_title, so renaming one does not
         // rename the other.
         id = R.id.tv_task_title;
         android.widget.TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTaskTitle == null) {
            break missingId;
         }
         id = R.id.tvTime;
         android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, id);
         if (tvTime == null) {
            break missingId;
         }
         id = R.id.tvTotalIncome;
         android.widget.TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
         if (tvTotalIncome == null) {
            break missingId;
         }
         // The cast expects the layout's root to be a LinearLayout; any other root type throws
         // ClassCastException here rather than the missing-view exception.
         return new GroupPredictBinding((android.widget.LinearLayout) rootView, btnShare, ivBack, ivHelp, llActName, llApplyAccount, llApplyTotal, llRule, rvAwards, tvPlayCount, tvPlayLabel, tvSubmitCount, tvTaskTitle, tvTime, tvTotalIncome);
      }
      // getResourceName turns the failing id into its full package:type/entry name for the
      // message, which is thrown as a NullPointerException.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
