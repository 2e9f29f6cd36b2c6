/*
 * Holds one LinearLayout root and four child views (an ImageView and three TextViews) as public
 * final fields, each set once by the constructor, with getRoot handing back the root. The caller
 * finds every view and passes it in, because the class does no lookup by id.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for dialog_third_auth_expire_tip.xml, in the shape its callers build and read. */
public final class IconTextsBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView ivIcon;
   @NonNull
   public final android.widget.TextView tvAuthAgain;
   @NonNull
   public final android.widget.TextView tvCancel;
   @NonNull
   public final android.widget.TextView tvName;

   public IconTextsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivIcon, @NonNull android.widget.TextView tvAuthAgain, @NonNull android.widget.TextView tvCancel, @NonNull android.widget.TextView tvName) {
      this.rootView = rootView;
      this.ivIcon = ivIcon;
      this.tvAuthAgain = tvAuthAgain;
      this.tvCancel = tvCancel;
      this.tvName = tvName;
   }

   /**
    * Returns the same root object passed to the constructor.
    */
   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
