/*
 * Stores a TextView root and a game-name TextView in public final fields, with getRoot returning
 * the root. Nothing here requires the two to be different views, so callers decide what to pass.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_game_name_adapter.xml, in the shape its callers build and read. */
public final class ItemGameNameBinding implements ViewBinding {
   @NonNull
   public final android.widget.TextView rootView;
   @NonNull
   public final android.widget.TextView tvGameName;

   public ItemGameNameBinding(@NonNull android.widget.TextView rootView, @NonNull android.widget.TextView tvGameName) {
      this.rootView = rootView;
      this.tvGameName = tvGameName;
   }

   @Override
   @NonNull
   public android.widget.TextView getRoot() {
      return this.rootView;
   }

}
