/*
 * Holds the three views of one condition row: a status icon and a text under a LinearLayout root,
 * all passed in ready-made by the caller. getRoot returns the LinearLayout, so the row can be
 * attached as a single view.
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
public final class PrivateRequestItemBinding implements ViewBinding {
   @NonNull
   public final android.widget.ImageView statusIcon;
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.TextView conditionText;

   /**
    * The root is the second argument, not the first; the order is statusIcon, rootView,
    * conditionText.
    */
   public PrivateRequestItemBinding(@NonNull android.widget.ImageView statusIcon, @NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView conditionText) {
      this.statusIcon = statusIcon;
      this.rootView = rootView;
      this.conditionText = conditionText;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
