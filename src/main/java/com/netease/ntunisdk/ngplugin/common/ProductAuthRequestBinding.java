/*
 * Holds the product authorization request screen's views as final fields: three status texts, a
 * condition list, an apply text and guide and Q&A rows. The constructor stores each passed view,
 * and getRoot returns rootLayout. The caller must supply views from one inflated layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_product_auth_request_activity.xml, in the shape its callers build and read. */
public final class ProductAuthRequestBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootLayout;
   @NonNull
   public final android.widget.ImageView ivBack;
   @NonNull
   public final android.widget.LinearLayout llGuide;
   /**
    * Typed as ConstraintLayout even though it has the ll prefix of the LinearLayout rows. Code
    * that casts it to LinearLayout would throw ClassCastException.
    */
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout llPrivateRequest;
   @NonNull
   public final android.widget.LinearLayout llQa;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvConditions;
   @NonNull
   public final android.widget.TextView tvApply;
   @NonNull
   public final android.widget.TextView tvNameStatus;
   @NonNull
   public final android.widget.TextView tvPlatformStatus;
   @NonNull
   public final android.widget.TextView tvPrivateStatus;

   /**
    * Three LinearLayouts and four TextViews are passed by position. Keep the argument order in
    * step with the fields, because a swap between views of the same type still compiles.
    */
   public ProductAuthRequestBinding(@NonNull android.widget.LinearLayout rootLayout, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.LinearLayout llGuide, @NonNull androidx.constraintlayout.widget.ConstraintLayout llPrivateRequest, @NonNull android.widget.LinearLayout llQa, @NonNull androidx.recyclerview.widget.RecyclerView rvConditions, @NonNull android.widget.TextView tvApply, @NonNull android.widget.TextView tvNameStatus, @NonNull android.widget.TextView tvPlatformStatus, @NonNull android.widget.TextView tvPrivateStatus) {
      this.rootLayout = rootLayout;
      this.ivBack = ivBack;
      this.llGuide = llGuide;
      this.llPrivateRequest = llPrivateRequest;
      this.llQa = llQa;
      this.rvConditions = rvConditions;
      this.tvApply = tvApply;
      this.tvNameStatus = tvNameStatus;
      this.tvPlatformStatus = tvPlatformStatus;
      this.tvPrivateStatus = tvPrivateStatus;
   }

   /**
    * Returns the field rootLayout. The other bindings here name their root field rootView, so code
    * written against them will not compile here.
    */
   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootLayout;
   }

}
