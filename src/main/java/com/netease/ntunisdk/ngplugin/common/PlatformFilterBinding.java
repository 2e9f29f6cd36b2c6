/*
 * Holds a filter dialog's views, a close icon, a RecyclerView for the list and a confirm text,
 * under a LinearLayout root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_platform_filter_dialog.xml, in the shape its callers build and read. */
public final class PlatformFilterBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView ivClose;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvPlatforms;
   @NonNull
   public final android.widget.TextView tvConfirm;

   /**
    * Only stores the references, and attaching an adapter or click listeners to ivClose,
    * rvPlatforms and tvConfirm is left to whoever builds this binding.
    */
   public PlatformFilterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivClose, @NonNull androidx.recyclerview.widget.RecyclerView rvPlatforms, @NonNull android.widget.TextView tvConfirm) {
      this.rootView = rootView;
      this.ivClose = ivClose;
      this.rvPlatforms = rvPlatforms;
      this.tvConfirm = tvConfirm;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
