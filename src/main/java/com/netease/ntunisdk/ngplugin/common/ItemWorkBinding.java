/*
 * Holds a screenshot item's FrameLayout root, its screenshot and delete icons, and a title and
 * subtitle, all supplied by the caller. getRoot returns rootLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_task_screenshot_adapter.xml, in the shape its callers build and read. */
public final class ItemWorkBinding implements ViewBinding {
   @NonNull
   public final android.widget.FrameLayout rootLayout;
   /**
    * Both image fields are AppCompatImageView, so ivDelScreenshot and ivScreenshot can be swapped
    * in the constructor without a compile error.
    */
   @NonNull
   public final androidx.appcompat.widget.AppCompatImageView ivDelScreenshot;
   @NonNull
   public final androidx.appcompat.widget.AppCompatImageView ivScreenshot;
   @NonNull
   public final android.widget.TextView titleView;
   @NonNull
   public final android.widget.TextView subtitleView;

   /**
    * Assigns each reference unchanged, with no lookup or null check. titleView and subtitleView
    * also share a type, so their order matters.
    */
   public ItemWorkBinding(@NonNull android.widget.FrameLayout rootLayout, @NonNull androidx.appcompat.widget.AppCompatImageView ivDelScreenshot, @NonNull androidx.appcompat.widget.AppCompatImageView ivScreenshot, @NonNull android.widget.TextView titleView, @NonNull android.widget.TextView subtitleView) {
      this.rootLayout = rootLayout;
      this.ivDelScreenshot = ivDelScreenshot;
      this.ivScreenshot = ivScreenshot;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   @Override
   @NonNull
   public android.widget.FrameLayout getRoot() {
      return this.rootLayout;
   }

}
