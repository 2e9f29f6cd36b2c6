/*
 * Holds the views of one displayed screenshot cell: a FrameLayout root and two ImageViews,
 * ivDelete and ivPhoto. The caller supplies them through the constructor, because this class has
 * no inflate or bind method, and getRoot returns the root.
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
public final class LayoutCommentReportDisplayScreenshotsBinding implements ViewBinding {
   @NonNull
   public final android.widget.FrameLayout rootView;
   @NonNull
   public final android.widget.ImageView ivDelete;
   @NonNull
   public final android.widget.ImageView ivPhoto;

   public LayoutCommentReportDisplayScreenshotsBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView ivDelete, @NonNull android.widget.ImageView ivPhoto) {
      this.rootView = rootView;
      this.ivDelete = ivDelete;
      this.ivPhoto = ivPhoto;
   }

   @Override
   @NonNull
   public android.widget.FrameLayout getRoot() {
      // Returns the same FrameLayout passed as rootView, so callers attach or measure the whole
      // cell through it.
      return this.rootView;
   }

}
