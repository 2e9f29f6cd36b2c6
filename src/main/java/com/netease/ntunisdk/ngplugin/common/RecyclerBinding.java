/*
 * Pairs a FrameLayout root with the RecyclerView inside it for the task ranking adapter layout.
 * There is no inflate or bind here, so callers find both views themselves and pass them to the
 * constructor; getRoot returns the FrameLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_task_ranking_adapter.xml, in the shape its callers build and read. */
public final class RecyclerBinding implements ViewBinding {
   @NonNull
   public final android.widget.FrameLayout rootView;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView recyclerView;

   public RecyclerBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public android.widget.FrameLayout getRoot() {
      return this.rootView;
   }

}
