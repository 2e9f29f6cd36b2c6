/*
 * Binds the join group screen. inflate builds it from the join_group layout, and bind finds its
 * sixteen required children by id and returns them with the LinearLayout root in one binding. bind
 * walks the ids in a fixed order inside a labelled block. The first null lookup breaks out with id
 * still set to that view's id, and the code after the block turns it into a NullPointerException.
 * A successful bind therefore has every field non-null.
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

/** View binding for join_group.xml, in the shape its callers build and read. */
public final class JoinGroupBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.TextView btnJoin;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clGroupReview;
   @NonNull
   public final android.widget.EditText etGroupId;
   @NonNull
   public final android.widget.ImageView ivBack;
   @NonNull
   public final android.widget.LinearLayout llClear;
   @NonNull
   public final android.widget.LinearLayout llGroupApply;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvRecGroup;
   @NonNull
   public final androidx.core.widget.NestedScrollView scrollView;
   @NonNull
   public final android.widget.TextView tvChange;
   @NonNull
   public final android.widget.TextView tvClear;
   @NonNull
   public final android.widget.TextView tvEmpty;
   @NonNull
   public final android.widget.TextView tvGameName;
   @NonNull
   public final android.widget.TextView tvGroupId;
   @NonNull
   public final android.widget.TextView tvGroupReviewInfo;
   @NonNull
   public final android.widget.TextView tvRules;

   /**
    * Public and unchecked, unlike bind. A caller building it directly must supply seventeen real
    * views in this order, root first.
    */
   public JoinGroupBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnJoin, @NonNull androidx.constraintlayout.widget.ConstraintLayout clEmpty, @NonNull androidx.constraintlayout.widget.ConstraintLayout clGroupReview, @NonNull android.widget.EditText etGroupId, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.LinearLayout llClear, @NonNull android.widget.LinearLayout llGroupApply, @NonNull androidx.recyclerview.widget.RecyclerView rvRecGroup, @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull android.widget.TextView tvChange, @NonNull android.widget.TextView tvClear, @NonNull android.widget.TextView tvEmpty, @NonNull android.widget.TextView tvGameName, @NonNull android.widget.TextView tvGroupId, @NonNull android.widget.TextView tvGroupReviewInfo, @NonNull android.widget.TextView tvRules) {
      this.rootView = rootView;
      this.btnJoin = btnJoin;
      this.clEmpty = clEmpty;
      this.clGroupReview = clGroupReview;
      this.etGroupId = etGroupId;
      this.ivBack = ivBack;
      this.llClear = llClear;
      this.llGroupApply = llGroupApply;
      this.rvRecGroup = rvRecGroup;
      this.scrollView = scrollView;
      this.tvChange = tvChange;
      this.tvClear = tvClear;
      this.tvEmpty = tvEmpty;
      this.tvGameName = tvGameName;
      this.tvGroupId = tvGroupId;
      this.tvGroupReviewInfo = tvGroupReviewInfo;
      this.tvRules = tvRules;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent and no attachment, so the root gets layout params only once it is
    * added to a container.
    */
   @NonNull
   public static JoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static JoinGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attach is always false in the inflater call, so it returns the layout's own root. The
      // manual addView below does the attaching, and it needs a non-null parent when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.join_group, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // bind does all the child lookups, so inflate fails the same way bind does when the layout
      // lacks a required id.
      return bind(root);
   }

   @NonNull
   public static JoinGroupBinding bind(@NonNull View rootView) {
      // The initial 0 is overwritten before any break, so the message after the block never uses
      // it.
      int id = 0;
      // Every break leaves this block with id naming the view just looked up. Falling through to
      // the end of the block cannot happen, since the block's last statement returns.
      missingId: {
         id = R.id.btnJoin;
         // findChildViewById looks in rootView's descendants rather than at rootView itself, so
         // each id must belong to a view below the root.
         android.widget.TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
         if (btnJoin == null) {
            break missingId;
         }
         // Ids mix snake_case (cl_empty, ll_clear) and camelCase. Each must match the layout's
         // view id exactly, or that lookup returns null.
         id = R.id.cl_empty;
         androidx.constraintlayout.widget.ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
         if (clEmpty == null) {
            break missingId;
         }
         id = R.id.clGroupReview;
         androidx.constraintlayout.widget.ConstraintLayout clGroupReview = ViewBindings.findChildViewById(rootView, id);
         if (clGroupReview == null) {
            break missingId;
         }
         id = R.id.etGroupId;
         android.widget.EditText etGroupId = ViewBindings.findChildViewById(rootView, id);
         if (etGroupId == null) {
            break missingId;
         }
         id = R.id.ivBack;
         android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
         if (ivBack == null) {
            break missingId;
         }
         id = R.id.ll_clear;
         android.widget.LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
         if (llClear == null) {
            break missingId;
         }
         id = R.id.llGroupApply;
         android.widget.LinearLayout llGroupApply = ViewBindings.findChildViewById(rootView, id);
         if (llGroupApply == null) {
            break missingId;
         }
         id = R.id.rvRecGroup;
         androidx.recyclerview.widget.RecyclerView rvRecGroup = ViewBindings.findChildViewById(rootView, id);
         if (rvRecGroup == null) {
            break missingId;
         }
         id = R.id.scrollView;
         androidx.core.widget.NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
         if (scrollView == null) {
            break missingId;
         }
         id = R.id.tvChange;
         android.widget.TextView tvChange = ViewBindings.findChildViewById(rootView, id);
         if (tvChange == null) {
            break missingId;
         }
         id = R.id.tvClear;
         android.widget.TextView tvClear = ViewBindings.findChildViewById(rootView, id);
         if (tvClear == null) {
            break missingId;
         }
         id = R.id.tvEmpty;
         android.widget.TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
         if (tvEmpty == null) {
            break missingId;
         }
         id = R.id.tvGameName;
         android.widget.TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
         if (tvGameName == null) {
            break missingId;
         }
         id = R.id.tvGroupId;
         android.widget.TextView tvGroupId = ViewBindings.findChildViewById(rootView, id);
         if (tvGroupId == null) {
            break missingId;
         }
         id = R.id.tvGroupReviewInfo;
         android.widget.TextView tvGroupReviewInfo = ViewBindings.findChildViewById(rootView, id);
         if (tvGroupReviewInfo == null) {
            break missingId;
         }
         id = R.id.tvRules;
         android.widget.TextView tvRules = ViewBindings.findChildViewById(rootView, id);
         if (tvRules == null) {
            break missingId;
         }
         // The cast requires the layout root to be a LinearLayout. The arguments follow the
         // constructor's order, which matches the lookup order above.
         return new JoinGroupBinding((android.widget.LinearLayout) rootView, btnJoin, clEmpty, clGroupReview, etGroupId, ivBack, llClear, llGroupApply, rvRecGroup, scrollView, tvChange, tvClear, tvEmpty, tvGameName, tvGroupId, tvGroupReviewInfo, tvRules);
      }
      // Example: if the layout has btnJoin, cl_empty and clGroupReview but no etGroupId, the
      // fourth check breaks out with id = R.id.etGroupId. The message then ends with that id's
      // full resource name, in package:id/etGroupId form.
      String missingName = rootView.getResources().getResourceName(id);
      // Throwing instead of returning null means callers never receive a partly bound screen.
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
