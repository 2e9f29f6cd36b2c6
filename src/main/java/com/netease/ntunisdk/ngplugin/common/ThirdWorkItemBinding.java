/*
 * Binds the third_work_item row layout: a LinearLayout root with an icon, a selection mark, a time
 * and a title. The inflate overloads build the row and pass its root to bind. bind checks the four
 * ids in order and throws a NullPointerException naming the first one missing. The found views are
 * kept in final fields.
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

/** View binding for third_work_item.xml, in the shape its callers build and read. */
public final class ThirdWorkItemBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView ivIcon;
   @NonNull
   public final android.widget.ImageView ivSelect;
   @NonNull
   public final android.widget.TextView tvTime;
   @NonNull
   public final android.widget.TextView tvTitle;

   public ThirdWorkItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivIcon, @NonNull android.widget.ImageView ivSelect, @NonNull android.widget.TextView tvTime, @NonNull android.widget.TextView tvTitle) {
      this.rootView = rootView;
      this.ivIcon = ivIcon;
      this.ivSelect = ivSelect;
      this.tvTime = tvTime;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * The two-argument form never attaches, which fits RecyclerView rows, since the list adds its
    * own rows.
    */
   @NonNull
   public static ThirdWorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
      return inflate(inflater, parent, false);
   }

   /**
    * Inflation never attaches, so the returned view is the row root itself; parent only supplies
    * LayoutParams. parent must be non-null when attachToParent is true.
    */
   @NonNull
   public static ThirdWorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.third_work_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * id holds the id being tried. A null lookup breaks out of the labeled block, and the later ids
    * go unchecked.
    */
   @NonNull
   public static ThirdWorkItemBinding bind(@NonNull View rootView) {
      int id = 0;
      missingId: {
         id = R.id.ivIcon;
         android.widget.ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
         if (ivIcon == null) {
            break missingId;
         }
         // The XML id is iv_select while the field is ivSelect. A rename must change
         // R.id.iv_select.
         id = R.id.iv_select;
         android.widget.ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
         if (ivSelect == null) {
            break missingId;
         }
         id = R.id.tvTime;
         android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, id);
         if (tvTime == null) {
            break missingId;
         }
         id = R.id.tvTitle;
         android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }
         // Reached only when all four lookups succeed. A root other than a LinearLayout throws
         // ClassCastException here.
         return new ThirdWorkItemBinding((android.widget.LinearLayout) rootView, ivIcon, ivSelect, tvTime, tvTitle);
      }
      // For example, a row missing only its time view reports package:id/tvTime, because ivIcon
      // and iv_select were found first.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
