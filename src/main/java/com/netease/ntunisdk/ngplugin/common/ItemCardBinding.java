/*
 * Holds one card row: a ConstraintLayout root, a cover image, a gap line and three text views for
 * name, time and play count, each stored in a public final field. getRoot returns the same root it
 * was given. There is no inflate or bind factory, so callers find every view themselves and pass
 * it in.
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
public final class ItemCardBinding implements ViewBinding {
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout rootView;
   @NonNull
   public final android.widget.ImageView ivCover;
   @NonNull
   public final android.view.View lineGap;
   @NonNull
   public final android.widget.TextView tvName;
   @NonNull
   public final android.widget.TextView tvTime;
   @NonNull
   public final android.widget.TextView tvPlayCount;

   /**
    * Name, time and play count are all TextViews, so swapping two of them still compiles but binds
    * the wrong view. Keep the arguments in field order.
    */
   public ItemCardBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivCover, @NonNull android.view.View lineGap, @NonNull android.widget.TextView tvName, @NonNull android.widget.TextView tvTime, @NonNull android.widget.TextView tvPlayCount) {
      this.rootView = rootView;
      this.ivCover = ivCover;
      this.lineGap = lineGap;
      this.tvName = tvName;
      this.tvTime = tvTime;
      this.tvPlayCount = tvPlayCount;
   }

   @Override
   @NonNull
   public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return this.rootView;
   }

}
