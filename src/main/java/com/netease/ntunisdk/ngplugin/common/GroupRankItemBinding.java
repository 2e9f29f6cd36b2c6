/*
 * Holds the views of one group rank list row: the root ConstraintLayout, an avatar image and three
 * course texts for title, count and duration. Only the constructor and getRoot are here. The
 * caller finds the views and passes them in, and each field is final and set once.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_group_rank_adapter.xml, in the shape its callers build and read. */
public final class GroupRankItemBinding implements ViewBinding {
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout rootView;
   @NonNull
   public final android.widget.ImageView ivAvatar;
   @NonNull
   public final android.widget.TextView tvCourseDuration;
   @NonNull
   public final android.widget.TextView tvCourseNum;
   @NonNull
   public final android.widget.TextView tvCourseTitle;

   /**
    * The three TextView parameters share a type, so only their order (duration, number, title)
    * ties each argument to its field.
    */
   public GroupRankItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivAvatar, @NonNull android.widget.TextView tvCourseDuration, @NonNull android.widget.TextView tvCourseNum, @NonNull android.widget.TextView tvCourseTitle) {
      this.rootView = rootView;
      this.ivAvatar = ivAvatar;
      this.tvCourseDuration = tvCourseDuration;
      this.tvCourseNum = tvCourseNum;
      this.tvCourseTitle = tvCourseTitle;
   }

   @Override
   @NonNull
   public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return this.rootView;
   }

}
