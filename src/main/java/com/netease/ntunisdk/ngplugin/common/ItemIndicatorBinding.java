/*
 * Holds an indicator View, a LinearLayout root and a label TextView. getRoot returns the
 * LinearLayout, not the indicator.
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
public final class ItemIndicatorBinding implements ViewBinding {
   @NonNull
   public final android.view.View indicator;
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.TextView label;

   /**
    * Unlike the other bindings in this package, the constructor takes indicator before rootView,
    * so match this sequence when calling it.
    */
   public ItemIndicatorBinding(@NonNull android.view.View indicator, @NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView label) {
      this.indicator = indicator;
      this.rootView = rootView;
      this.label = label;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
