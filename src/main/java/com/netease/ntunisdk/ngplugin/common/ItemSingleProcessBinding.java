/*
 * Holds a process row's ConstraintLayout root, its nested RecyclerView and its title TextView, all
 * passed in already found by the caller. getRoot returns rootLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_apply_paper_work_adapter.xml, in the shape its callers build and read. */
public final class ItemSingleProcessBinding implements ViewBinding {
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView recyclerView;
   @NonNull
   public final android.widget.TextView titleView;

   /**
    * Stores the references without lookups or null checks. The root field here is rootLayout, not
    * rootView, and getRoot returns it.
    */
   public ItemSingleProcessBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView titleView) {
      this.rootLayout = rootLayout;
      this.recyclerView = recyclerView;
      this.titleView = titleView;
   }

   @Override
   @NonNull
   public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return this.rootLayout;
   }

}
