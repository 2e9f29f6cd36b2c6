/*
 * Binds the author task work list item: a LinearLayout root with status and work images, three
 * LinearLayout sections and eight TextViews. inflate creates the row, and bind finds each child by
 * id in a fixed order. If any child is missing, bind throws and names the first missing id instead
 * of returning a partly filled binding. Once built, the fields never change, and callers set text
 * and visibility on them directly.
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

/** View binding for list_item_author_task_work.xml, in the shape its callers build and read. */
public final class ListItemAuthorTaskWorkBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView ivStatus;
   @NonNull
   public final android.widget.ImageView ivWork;
   /**
    * llFailReason, llSecondStatus and llThirdStatus are containers, kept apart from the TextViews
    * nested with them.
    */
   @NonNull
   public final android.widget.LinearLayout llFailReason;
   @NonNull
   public final android.widget.LinearLayout llSecondStatus;
   @NonNull
   public final android.widget.LinearLayout llThirdStatus;
   @NonNull
   public final android.widget.TextView tvAppealFailReason;
   @NonNull
   public final android.widget.TextView tvNoPassReason;
   @NonNull
   public final android.widget.TextView tvPostTime;
   @NonNull
   public final android.widget.TextView tvSecondStatus;
   @NonNull
   public final android.widget.TextView tvStatus;
   @NonNull
   public final android.widget.TextView tvSubject;
   @NonNull
   public final android.widget.TextView tvThirdStatus;
   @NonNull
   public final android.widget.TextView tvWork;

   /**
    * Stores the views as given; bind is the path that ensures all of them were found.
    */
   public ListItemAuthorTaskWorkBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivStatus, @NonNull android.widget.ImageView ivWork, @NonNull android.widget.LinearLayout llFailReason, @NonNull android.widget.LinearLayout llSecondStatus, @NonNull android.widget.LinearLayout llThirdStatus, @NonNull android.widget.TextView tvAppealFailReason, @NonNull android.widget.TextView tvNoPassReason, @NonNull android.widget.TextView tvPostTime, @NonNull android.widget.TextView tvSecondStatus, @NonNull android.widget.TextView tvStatus, @NonNull android.widget.TextView tvSubject, @NonNull android.widget.TextView tvThirdStatus, @NonNull android.widget.TextView tvWork) {
      this.rootView = rootView;
      this.ivStatus = ivStatus;
      this.ivWork = ivWork;
      this.llFailReason = llFailReason;
      this.llSecondStatus = llSecondStatus;
      this.llThirdStatus = llThirdStatus;
      this.tvAppealFailReason = tvAppealFailReason;
      this.tvNoPassReason = tvNoPassReason;
      this.tvPostTime = tvPostTime;
      this.tvSecondStatus = tvSecondStatus;
      this.tvStatus = tvStatus;
      this.tvSubject = tvSubject;
      this.tvThirdStatus = tvThirdStatus;
      this.tvWork = tvWork;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with attachToRoot false, so the returned view is the row itself, with layout params
    * taken from parent. The row is then added to parent only when attachToParent is true.
    */
   @NonNull
   public static ListItemAuthorTaskWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.list_item_author_task_work, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // Goes through bind, so an inflated layout that lacks a required id fails here as well.
      return bind(root);
   }

   @NonNull
   public static ListItemAuthorTaskWorkBinding bind(@NonNull View rootView) {
      // id is recorded before each lookup, so after a break it still names the view that was not
      // found.
      int id = 0;
      // A labeled block: any failed lookup breaks out to the exception below, and success returns
      // from inside the block.
      missingId: {
         id = R.id.ivStatus;
         // findChildViewById searches beneath rootView's children, not rootView itself; a null
         // result ends the lookups.
         android.widget.ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
         if (ivStatus == null) {
            break missingId;
         }
         id = R.id.iv_work;
         android.widget.ImageView ivWork = ViewBindings.findChildViewById(rootView, id);
         if (ivWork == null) {
            break missingId;
         }
         id = R.id.ll_fail_reason;
         android.widget.LinearLayout llFailReason = ViewBindings.findChildViewById(rootView, id);
         if (llFailReason == null) {
            break missingId;
         }
         id = R.id.llSecondStatus;
         android.widget.LinearLayout llSecondStatus = ViewBindings.findChildViewById(rootView, id);
         if (llSecondStatus == null) {
            break missingId;
         }
         id = R.id.llThirdStatus;
         android.widget.LinearLayout llThirdStatus = ViewBindings.findChildViewById(rootView, id);
         if (llThirdStatus == null) {
            break missingId;
         }
         id = R.id.tvAppealFailReason;
         android.widget.TextView tvAppealFailReason = ViewBindings.findChildViewById(rootView, id);
         if (tvAppealFailReason == null) {
            break missingId;
         }
         id = R.id.tv_no_pass_reason;
         android.widget.TextView tvNoPassReason = ViewBindings.findChildViewById(rootView, id);
         if (tvNoPassReason == null) {
            break missingId;
         }
         id = R.id.tvPostTime;
         android.widget.TextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
         if (tvPostTime == null) {
            break missingId;
         }
         id = R.id.tvSecondStatus;
         android.widget.TextView tvSecondStatus = ViewBindings.findChildViewById(rootView, id);
         if (tvSecondStatus == null) {
            break missingId;
         }
         id = R.id.tvStatus;
         android.widget.TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
         if (tvStatus == null) {
            break missingId;
         }
         id = R.id.tvSubject;
         android.widget.TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
         if (tvSubject == null) {
            break missingId;
         }
         id = R.id.tvThirdStatus;
         android.widget.TextView tvThirdStatus = ViewBindings.findChildViewById(rootView, id);
         if (tvThirdStatus == null) {
            break missingId;
         }
         id = R.id.tvWork;
         android.widget.TextView tvWork = ViewBindings.findChildViewById(rootView, id);
         if (tvWork == null) {
            break missingId;
         }
         // The cast requires the inflated root to be a LinearLayout; any other root type throws a
         // ClassCastException.
         return new ListItemAuthorTaskWorkBinding((android.widget.LinearLayout) rootView, ivStatus, ivWork, llFailReason, llSecondStatus, llThirdStatus, tvAppealFailReason, tvNoPassReason, tvPostTime, tvSecondStatus, tvStatus, tvSubject, tvThirdStatus, tvWork);
      }
      // getResourceName returns the full package:type/name form, so the message names the exact
      // resource.
      String missingName = rootView.getResources().getResourceName(id);
      // A NullPointerException with the view's name is thrown instead of returning a binding with
      // null fields.
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
