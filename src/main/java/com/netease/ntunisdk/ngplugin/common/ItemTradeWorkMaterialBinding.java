/*
 * Holds the views of a trade work material row: a LinearLayout root, two images, an action
 * container with its text, a hint and a title. All are found by the caller and stored as public
 * final fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_trade_work_material_adapter.xml, in the shape its callers build and read. */
public final class ItemTradeWorkMaterialBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView ivIcon;
   @NonNull
   public final android.widget.ImageView ivPlatform;
   /**
    * llAction is a LinearLayout separate from tvAction, so the container and its text are distinct
    * views.
    */
   @NonNull
   public final android.widget.LinearLayout llAction;
   @NonNull
   public final android.widget.TextView tvAction;
   @NonNull
   public final android.widget.TextView tvHint;
   @NonNull
   public final android.widget.TextView tvTitle;

   /**
    * Only assigns. The three TextViews and two ImageViews share types, so argument order is the
    * only thing tying each field to its view.
    */
   public ItemTradeWorkMaterialBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivIcon, @NonNull android.widget.ImageView ivPlatform, @NonNull android.widget.LinearLayout llAction, @NonNull android.widget.TextView tvAction, @NonNull android.widget.TextView tvHint, @NonNull android.widget.TextView tvTitle) {
      this.rootView = rootView;
      this.ivIcon = ivIcon;
      this.ivPlatform = ivPlatform;
      this.llAction = llAction;
      this.tvAction = tvAction;
      this.tvHint = tvHint;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
