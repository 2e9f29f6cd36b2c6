/*
 * Wraps a hint layout whose root is a single TextView. inflate creates it and bind wraps it, with
 * no child lookup.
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

/** View binding for item_hint.xml, in the shape its callers build and read. */
public final class ItemHintBinding implements ViewBinding {
   @NonNull
   public final android.widget.TextView rootView;
   @NonNull
   public final android.widget.TextView hintText;

   public ItemHintBinding(@NonNull android.widget.TextView rootView, @NonNull android.widget.TextView hintText) {
      this.rootView = rootView;
      this.hintText = hintText;
   }

   @Override
   @NonNull
   public android.widget.TextView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated detached, then added to parent only if attachToParent is true, and that path
      // needs a non-null parent.
      View root = inflater.inflate(R.layout.item_hint, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemHintBinding bind(@NonNull View rootView) {
      // Rejects null before the cast.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      // Passes the root as both rootView and hintText, so the two fields name one TextView and
      // text written through either changes the same view. A root that is not a TextView throws
      // ClassCastException.
      return new ItemHintBinding((android.widget.TextView) rootView, (android.widget.TextView) rootView);
   }
}
