/*
 * Keeps the views of one group-submit row in public final fields: an outer LinearLayout root, an
 * inner LinearLayout, and title and subtitle TextViews. getRoot returns the outer root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for LAYOUT_UNKNOWN.xml, in the shape its callers build and read. */
public final class ItemGroupSubmitBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   /**
    * A separate field from rootView. getRoot returns rootView, so changes meant for llRoot must go
    * through this field.
    */
   @NonNull
   public final android.widget.LinearLayout llRoot;
   @NonNull
   public final android.widget.TextView titleText;
   @NonNull
   public final android.widget.TextView subtitleText;

   public ItemGroupSubmitBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout llRoot, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView subtitleText) {
      this.rootView = rootView;
      this.llRoot = llRoot;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
