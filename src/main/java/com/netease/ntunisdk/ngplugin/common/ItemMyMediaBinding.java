/*
 * Holds one media-account row on a LinearLayout root: a media icon and texts for homepage,
 * nickname and partner name. The constructor copies each into a public final field and getRoot
 * returns the root.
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
public final class ItemMyMediaBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView ivMedia;
   @NonNull
   public final android.widget.TextView tvHomepage;
   @NonNull
   public final android.widget.TextView tvNickname;
   @NonNull
   public final android.widget.TextView tvPartnerName;

   /**
    * The three TextView parameters share a type, so order is all that ties homepage, nickname and
    * partner name to their fields.
    */
   public ItemMyMediaBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivMedia, @NonNull android.widget.TextView tvHomepage, @NonNull android.widget.TextView tvNickname, @NonNull android.widget.TextView tvPartnerName) {
      this.rootView = rootView;
      this.ivMedia = ivMedia;
      this.tvHomepage = tvHomepage;
      this.tvNickname = tvNickname;
      this.tvPartnerName = tvPartnerName;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
