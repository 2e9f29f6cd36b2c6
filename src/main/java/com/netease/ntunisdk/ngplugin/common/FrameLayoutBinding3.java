/*
 * View binding that stores a frame layout root, a constraint layout and a title text view supplied
 * by the caller; getRoot returns the frame layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding3 implements ViewBinding {
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final FrameLayout rootLayout;
   @NonNull
   public final TextView titleView;

   /**
    * Only stores the three views; it does no inflation and no view lookup.
    */
   public FrameLayoutBinding3(@NonNull FrameLayout rootFrameLayout, @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView titleTextView) {
      this.rootLayout = rootFrameLayout;
      this.contentLayout = contentConstraintLayout;
      this.titleView = titleTextView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootLayout;
   }
}
