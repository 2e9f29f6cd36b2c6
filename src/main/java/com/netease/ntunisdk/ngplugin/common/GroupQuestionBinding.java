/*
 * Holds the views of the group question page: a LinearLayout root, a back icon, a title text and a
 * RecyclerView for the list. It has no inflate or bind method, so the caller must find each view
 * and pass it to the constructor. getRoot returns the root that was passed in.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_group_question_activity.xml, in the shape its callers build and read. */
public final class GroupQuestionBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView ivBack;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView recyclerView;
   @NonNull
   public final android.widget.TextView tvTitle;

   public GroupQuestionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivBack, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView tvTitle) {
      this.rootView = rootView;
      this.ivBack = ivBack;
      this.recyclerView = recyclerView;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
