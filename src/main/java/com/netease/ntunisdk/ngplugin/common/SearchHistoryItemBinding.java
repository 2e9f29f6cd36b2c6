/*
 * Holds the three views of one search-history row: the root LinearLayout, the keyword TextView and
 * the close ImageView. The constructor only stores the views it is given and getRoot returns the
 * stored layout, so the binding is only as complete as the views passed in.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for item_community_search_history.xml, in the shape its callers build and read. */
public final class SearchHistoryItemBinding implements ViewBinding {
   @NonNull
   public final android.widget.ImageView ivClose;
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.TextView tvText;

   public SearchHistoryItemBinding(@NonNull android.widget.ImageView ivClose, @NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvText) {
      this.ivClose = ivClose;
      this.rootView = rootView;
      this.tvText = tvText;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
