/*
 * Pairs the rule image row's ImageView root with the imageView field. The constructor only stores
 * both, and getRoot returns rootView.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for item_community_rule_image.xml, in the shape its callers build and read. */
public final class ItemRuleImageBinding implements ViewBinding {
   @NonNull
   public final android.widget.ImageView rootView;
   @NonNull
   public final android.widget.ImageView imageView;

   /**
    * No lookup or check happens here. The caller supplies both ImageViews, and nothing stops them
    * being one view.
    */
   public ItemRuleImageBinding(@NonNull android.widget.ImageView rootView, @NonNull android.widget.ImageView imageView) {
      this.rootView = rootView;
      this.imageView = imageView;
   }

   @Override
   @NonNull
   public android.widget.ImageView getRoot() {
      return this.rootView;
   }

}
