/*
 * Holds a text item as a ViewBinding over two TextViews. It has no factory, so callers build it
 * with the constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_label_adapter.xml, in the shape its callers build and read. */
public final class TextBinding implements ViewBinding {
   @NonNull
   public final android.widget.TextView rootView;
   @NonNull
   public final android.widget.TextView titleText;

   /**
    * Stores both references as given; nothing is looked up or checked here.
    */
   public TextBinding(@NonNull android.widget.TextView rootView, @NonNull android.widget.TextView titleText) {
      this.rootView = rootView;
      this.titleText = titleText;
   }

   @Override
   @NonNull
   public android.widget.TextView getRoot() {
      return this.rootView;
   }

}
