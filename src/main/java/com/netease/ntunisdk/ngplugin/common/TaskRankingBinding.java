/*
 * Holds the views of the task ranking screen. It has no inflate or bind factory, so callers pass
 * the found views to the constructor, which also looks up headerView itself.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for activity_task_ranking.xml, in the shape its callers build and read. */
public final class TaskRankingBinding implements ViewBinding {
   @NonNull
   public final android.widget.FrameLayout rootView;
   @NonNull
   public final android.widget.FrameLayout flSubmit;
   @NonNull
   public final android.widget.ImageView ivBack;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvContent;
   @NonNull
   public final android.widget.TextView tvRule;
   @NonNull
   public final android.widget.TextView tvTitle;
   /** The title bar whose background fades in as the list scrolls. */
   public final android.view.View headerView;

   public TaskRankingBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.FrameLayout flSubmit, @NonNull android.widget.ImageView ivBack, @NonNull androidx.recyclerview.widget.RecyclerView rvContent, @NonNull android.widget.TextView tvRule, @NonNull android.widget.TextView tvTitle) {
      this.rootView = rootView;
      this.flSubmit = flSubmit;
      this.ivBack = ivBack;
      this.rvContent = rvContent;
      this.tvRule = tvRule;
      this.tvTitle = tvTitle;
      this.headerView = rootView.findViewById(R.id.toolbar);
   }

   @Override
   @NonNull
   public android.widget.FrameLayout getRoot() {
      return this.rootView;
   }

}
