/*
 * Holds one platform row's views, an icon, a status text and a partner name text, inside a
 * LinearLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_platform_list_adapter.xml, in the shape its callers build and read. */
public final class PlatformItemBinding implements ViewBinding {
   /**
    * The root is named rootLayout rather than rootView, and getRoot returns it, so code using this
    * binding must use that name.
    */
   @NonNull
   public final android.widget.LinearLayout rootLayout;
   @NonNull
   public final android.widget.ImageView ivPlatform;
   @NonNull
   public final android.widget.TextView tvStatus;
   @NonNull
   public final android.widget.TextView tvPartnerName;

   public PlatformItemBinding(@NonNull android.widget.LinearLayout rootLayout, @NonNull android.widget.ImageView ivPlatform, @NonNull android.widget.TextView tvStatus, @NonNull android.widget.TextView tvPartnerName) {
      this.rootLayout = rootLayout;
      this.ivPlatform = ivPlatform;
      this.tvStatus = tvStatus;
      this.tvPartnerName = tvPartnerName;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootLayout;
   }

}
