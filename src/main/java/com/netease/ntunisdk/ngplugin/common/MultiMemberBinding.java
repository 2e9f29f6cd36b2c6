/*
 * Holds the views of a screen with a back button, a refreshable list, an empty-state text, and
 * select-all, cancel and pass actions. The caller builds it from views it has already found and
 * then reads the fields. No lookup happens here, and getRoot returns the LinearLayout passed as
 * rootView.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_multi_member_handle_activity.xml, in the shape its callers build and read. */
public final class MultiMemberBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView ivBack;
   @NonNull
   public final com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout refreshLayout;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView recyclerView;
   @NonNull
   public final android.widget.TextView btnCancel;
   @NonNull
   public final android.widget.TextView btnPass;
   @NonNull
   public final android.widget.TextView tvEmpty;
   @NonNull
   public final android.widget.TextView tvSelectAll;
   @NonNull
   public final android.widget.TextView tvTitle;

   /**
    * Five TextView parameters come last in a row, so their order at the call site alone decides
    * which button or label each field refers to; a swap compiles without error.
    */
   public MultiMemberBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivBack, @NonNull com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout refreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView btnCancel, @NonNull android.widget.TextView btnPass, @NonNull android.widget.TextView tvEmpty, @NonNull android.widget.TextView tvSelectAll, @NonNull android.widget.TextView tvTitle) {
      this.rootView = rootView;
      this.ivBack = ivBack;
      this.refreshLayout = refreshLayout;
      this.recyclerView = recyclerView;
      this.btnCancel = btnCancel;
      this.btnPass = btnPass;
      this.tvEmpty = tvEmpty;
      this.tvSelectAll = tvSelectAll;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
