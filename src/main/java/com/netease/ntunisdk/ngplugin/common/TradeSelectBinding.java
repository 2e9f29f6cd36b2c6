/*
 * Holds five views of one screen so callers can pass them around as one object. It is built only
 * through its constructor, so whoever creates it finds each view and hands it in. getRoot gives
 * back the FrameLayout passed first.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_trade_select_platform_activity.xml, in the shape its callers build and read. */
public final class TradeSelectBinding implements ViewBinding {
   @NonNull
   public final android.widget.FrameLayout rootLayout;
   @NonNull
   public final com.github.mmin18.widget.RealtimeBlurView blurView;
   @NonNull
   public final android.widget.ImageView backView;
   @NonNull
   public final androidx.core.widget.NestedScrollView scrollView;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView recyclerView;

   /**
    * No argument is checked; each field keeps exactly the reference passed in.
    */
   public TradeSelectBinding(@NonNull android.widget.FrameLayout rootLayout, @NonNull com.github.mmin18.widget.RealtimeBlurView blurView, @NonNull android.widget.ImageView backView, @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
      this.rootLayout = rootLayout;
      this.blurView = blurView;
      this.backView = backView;
      this.scrollView = scrollView;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public android.widget.FrameLayout getRoot() {
      return this.rootLayout;
   }

}
