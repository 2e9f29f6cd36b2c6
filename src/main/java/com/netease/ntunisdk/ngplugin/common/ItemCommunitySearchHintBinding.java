/*
 * Pairs a LinearLayout root with the one TextView it holds for a search-hint row. The constructor
 * stores both views and getRoot returns the root. With no inflate or bind factory, callers pass
 * both views in themselves.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for item_community_search_hint.xml, in the shape its callers build and read. */
public final class ItemCommunitySearchHintBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.TextView textView;

   public ItemCommunitySearchHintBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textView) {
      this.rootView = rootView;
      this.textView = textView;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
