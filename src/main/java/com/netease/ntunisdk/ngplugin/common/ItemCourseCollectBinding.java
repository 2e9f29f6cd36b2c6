/*
 * Holds the views of one collected-course row on a ConstraintLayout root. These are a divider,
 * three images (cover, author head and official mark) and four texts (title, play count, author
 * name and course count). The constructor only copies each argument into its public final field
 * and getRoot returns the root, so building a correct binding is up to the caller.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for item_course_collect.xml, in the shape its callers build and read. */
public final class ItemCourseCollectBinding implements ViewBinding {
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout rootView;
   @NonNull
   public final android.view.View divider;
   @NonNull
   public final android.widget.ImageView ivCourseCover;
   @NonNull
   public final android.widget.ImageView ivCourseUserHead;
   @NonNull
   public final android.widget.ImageView ivOfficial;
   @NonNull
   public final android.widget.TextView tvTitle;
   @NonNull
   public final android.widget.TextView tvPlayCount;
   @NonNull
   public final android.widget.TextView tvAuthorName;
   @NonNull
   public final android.widget.TextView tvCourseNum;

   /**
    * The three ImageViews and the four TextViews each share a type, so a swapped argument compiles
    * without error. Keep the call matching the field list.
    */
   public ItemCourseCollectBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.view.View divider, @NonNull android.widget.ImageView ivCourseCover, @NonNull android.widget.ImageView ivCourseUserHead, @NonNull android.widget.ImageView ivOfficial, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvPlayCount, @NonNull android.widget.TextView tvAuthorName, @NonNull android.widget.TextView tvCourseNum) {
      this.rootView = rootView;
      this.divider = divider;
      this.ivCourseCover = ivCourseCover;
      this.ivCourseUserHead = ivCourseUserHead;
      this.ivOfficial = ivOfficial;
      this.tvTitle = tvTitle;
      this.tvPlayCount = tvPlayCount;
      this.tvAuthorName = tvAuthorName;
      this.tvCourseNum = tvCourseNum;
   }

   @Override
   @NonNull
   public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return this.rootView;
   }

}
