/*
 * View binding for a LinearLayout that holds one image and one text view. It only stores the three
 * views passed to its constructor and returns the layout from getRoot. There is no inflate method,
 * so callers must resolve the child views themselves, taking them from the same tree.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearImageTextBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final TextView textView;

   public LinearImageTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView textView) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.textView = textView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
