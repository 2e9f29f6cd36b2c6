/*
 * Holds a VIP icon row: an ImageView and its LinearLayout root, both passed in by the caller.
 * getRoot returns rootView.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for LAYOUT_UNKNOWN.xml, in the shape its callers build and read. */
public final class ItemVipIconBinding implements ViewBinding {
   @NonNull
   public final android.widget.ImageView ivVipIcon;
   @NonNull
   public final android.widget.LinearLayout rootView;

   /**
    * The icon comes first and the root second in the parameter list. Nothing here looks views up
    * or checks them.
    */
   public ItemVipIconBinding(@NonNull android.widget.ImageView ivVipIcon, @NonNull android.widget.LinearLayout rootView) {
      this.ivVipIcon = ivVipIcon;
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
