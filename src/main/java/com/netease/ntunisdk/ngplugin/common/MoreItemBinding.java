/*
 * Wraps a single ConstraintLayout root with no child views; there is no inflate or bind here, so a
 * caller builds it from a root view it already holds.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_good_work_horizontal_adapter.xml, in the shape its callers build and read. */
public final class MoreItemBinding implements ViewBinding {
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout rootView;

   /**
    * Keeps the given root unchanged; getRoot returns this same object.
    */
   public MoreItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return this.rootView;
   }

}
