/*
 * Holds one filter entry: a LinearLayout root with an icon ImageView and a name TextView, which
 * the constructor stores in public final fields. getRoot hands back the root. No factory is
 * present, so callers find the two child views and pass them in.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_contribute_filter_adapter.xml, in the shape its callers build and read. */
public final class ItemContributeFilterBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView ivIcon;
   @NonNull
   public final android.widget.TextView tvName;

   public ItemContributeFilterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivIcon, @NonNull android.widget.TextView tvName) {
      this.rootView = rootView;
      this.ivIcon = ivIcon;
      this.tvName = tvName;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
