/*
 * View binding whose whole layout is one TextView, which is both the only field and the root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_trade_order_adapter_0212.xml, in the shape its callers build and read. */
public final class PlaceholderBinding implements ViewBinding {
   @NonNull
   public final android.widget.TextView rootView;

   public PlaceholderBinding(@NonNull android.widget.TextView rootView) {
      this.rootView = rootView;
   }

   /**
    * Returns the TextView itself, so callers can set its text through getRoot without a cast.
    */
   @Override
   @NonNull
   public android.widget.TextView getRoot() {
      return this.rootView;
   }

}
