/*
 * Binding that holds two TextViews, with the first serving as root. There is no inflate method, so
 * callers build it from views they already have, and secondText is not reachable through getRoot.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualTextBinding implements ViewBinding {
   @NonNull
   public final TextView firstText;
   @NonNull
   public final TextView secondText;

   public DualTextBinding(@NonNull TextView firstText, @NonNull TextView secondText) {
      this.firstText = firstText;
      this.secondText = secondText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.firstText;
   }
}
