/*
 * Holds an EditText and a TextView under a LinearLayout root, all passed in through the
 * constructor; getRoot returns the root.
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
public final class InputTitleBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.EditText inputField;
   @NonNull
   public final android.widget.TextView titleView;

   /**
    * EditText is a TextView subclass, so an EditText would fit titleView's slot, but a plain
    * TextView cannot go in inputField's.
    */
   public InputTitleBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText inputField, @NonNull android.widget.TextView titleView) {
      this.rootView = rootView;
      this.inputField = inputField;
      this.titleView = titleView;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
