/*
 * Wraps a layout whose root is a single TextView used for one tag. inflate always inflates
 * unattached, adds the root to parent itself when asked, and passes the root to bind. bind rejects
 * null and casts the root to TextView.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.netease.kol.R;

/** View binding for item_excellent_work_tag.xml, in the shape its callers build and read. */
public final class ItemExcellentWorkTagBinding implements ViewBinding {
   @NonNull
   public final android.widget.TextView rootView;

   public ItemExcellentWorkTagBinding(@NonNull android.widget.TextView rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public android.widget.TextView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemExcellentWorkTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false keeps the returned view as the layout root. When
      // attachToParent is true, parent must be non-null or addView throws.
      View root = inflater.inflate(R.layout.item_excellent_work_tag, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemExcellentWorkTagBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      // Throws ClassCastException if the layout root is not a TextView.
      return new ItemExcellentWorkTagBinding((android.widget.TextView) rootView);
   }
}
