/*
 * Holds the three views of a screenshot-adding cell: a FrameLayout root, a ConstraintLayout and a
 * TextView. The caller finds them and passes them to the constructor, because this class has no
 * inflate or bind method; getRoot then returns the root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_report_screenshot_adapter.xml, in the shape its callers build and read. */
public final class LayoutCommentReportAddScreenshotsBinding implements ViewBinding {
   @NonNull
   public final android.widget.FrameLayout rootView;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
   @NonNull
   public final android.widget.TextView titleView;

   /**
    * Stores each reference exactly as given; nothing checks that the three views belong to one
    * hierarchy.
    */
   public LayoutCommentReportAddScreenshotsBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout clContainer, @NonNull android.widget.TextView titleView) {
      this.rootView = rootView;
      this.clContainer = clContainer;
      this.titleView = titleView;
   }

   @Override
   @NonNull
   public android.widget.FrameLayout getRoot() {
      return this.rootView;
   }

}
