/*
 * Holds the views of the third-party auth dialog layout. It has no inflate or bind factory, so
 * callers pass the found views to the constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_third_auth_dialog.xml, in the shape its callers build and read. */
public final class ThirdAuthBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView ivClose;
   @NonNull
   public final android.widget.ImageView ivIcon;
   /**
    * Declared as a TextView though used as the auth button; callers must treat it as a TextView.
    */
   @NonNull
   public final android.widget.TextView btnAuth;
   @NonNull
   public final android.widget.TextView tvHint;
   @NonNull
   public final android.widget.TextView tvTitle;

   /**
    * Stores each reference exactly as given, in parameter order. Swapping two views of the same
    * type would compile but bind the wrong view.
    */
   public ThirdAuthBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.ImageView ivIcon, @NonNull android.widget.TextView btnAuth, @NonNull android.widget.TextView tvHint, @NonNull android.widget.TextView tvTitle) {
      this.rootView = rootView;
      this.ivClose = ivClose;
      this.ivIcon = ivIcon;
      this.btnAuth = btnAuth;
      this.tvHint = tvHint;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
