/*
 * Holds ready-made references to the views of a layout whose LinearLayout root contains an image,
 * a KolRefreshLayout and a RecyclerView. The constructor only stores the views it is given and
 * inflates nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout;

public final class RefreshRecyclerBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final KolRefreshLayout refreshLayout;
   @NonNull
   public final RecyclerView recyclerView;

   public RefreshRecyclerBinding(@NonNull LinearLayout root,
       @NonNull ImageView imageView,
       @NonNull KolRefreshLayout refreshLayout,
       @NonNull RecyclerView recyclerView) {
      this.root = root;
      this.imageView = imageView;
      this.refreshLayout = refreshLayout;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      // Returns the same LinearLayout passed to the constructor, which is what a caller attaches
      // to the view tree.
      return root;
   }
}
