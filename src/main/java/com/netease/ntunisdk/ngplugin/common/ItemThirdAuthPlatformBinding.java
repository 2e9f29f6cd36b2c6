/*
 * Holds a third-party auth platform row: its LinearLayout root, media icon, and name and action
 * text views, all supplied by the caller. getRoot returns rootView.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_third_auth_adapter.xml, in the shape its callers build and read. */
public final class ItemThirdAuthPlatformBinding implements ViewBinding {
   @NonNull
   public final android.widget.ImageView ivMediaIcon;
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.TextView tvAction;
   @NonNull
   public final android.widget.TextView tvName;

   /**
    * The root is the second parameter, not the first, so callers must pass arguments in this
    * order. The two TextViews share a type, so swapping them would still compile.
    */
   public ItemThirdAuthPlatformBinding(@NonNull android.widget.ImageView ivMediaIcon, @NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvAction, @NonNull android.widget.TextView tvName) {
      this.ivMediaIcon = ivMediaIcon;
      this.rootView = rootView;
      this.tvAction = tvAction;
      this.tvName = tvName;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
