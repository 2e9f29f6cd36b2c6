/*
 * Holds the three views of a small image item, a root FrameLayout, its ImageView and an inner
 * FrameLayout, and returns the root from getRoot. There is no inflate or bind here, so callers
 * find all three views and pass them to the constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for item_post_detail_title.xml, in the shape its callers build and read. */
public final class SmallImageItemBinding implements ViewBinding {
   @NonNull
   public final android.widget.FrameLayout rootView;
   @NonNull
   public final android.widget.ImageView ivImage;
   @NonNull
   public final android.widget.FrameLayout frame;

   /**
    * The views are stored as given; the non-null markers are annotations only and nothing here
    * checks them.
    */
   public SmallImageItemBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView ivImage, @NonNull android.widget.FrameLayout frame) {
      this.rootView = rootView;
      this.ivImage = ivImage;
      this.frame = frame;
   }

   @Override
   @NonNull
   public android.widget.FrameLayout getRoot() {
      return this.rootView;
   }

}
