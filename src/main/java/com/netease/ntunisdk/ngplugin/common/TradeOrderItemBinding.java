/*
 * Holds the views of one trade order list row: a LinearLayout root, the picture ImageView and
 * seven TextViews for end time, game name, media type, title, platform, price and price unit.
 * TradeOrderListAdapter finds these children itself, checking that each one is present, and passes
 * them to the constructor; this class does no lookup of its own.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_trade_order_adapter_0212.xml, in the shape its callers build and read. */
public final class TradeOrderItemBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView ivPic;
   @NonNull
   public final android.widget.TextView tvEndTime;
   @NonNull
   public final android.widget.TextView tvGameName;
   @NonNull
   public final android.widget.TextView tvMediaType;
   @NonNull
   public final android.widget.TextView tvTitle;
   @NonNull
   public final android.widget.TextView tvPlatform;
   @NonNull
   public final android.widget.TextView tvPrice;
   @NonNull
   public final android.widget.TextView tvPriceUnit;

   /**
    * The parameters are not in alphabetical order; tvTitle comes before tvPlatform, and the
    * adapter passes them in this same order. The seven TextViews in a row mean a swap still
    * compiles.
    */
   public TradeOrderItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivPic, @NonNull android.widget.TextView tvEndTime, @NonNull android.widget.TextView tvGameName, @NonNull android.widget.TextView tvMediaType, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvPlatform, @NonNull android.widget.TextView tvPrice, @NonNull android.widget.TextView tvPriceUnit) {
      this.rootView = rootView;
      this.ivPic = ivPic;
      this.tvEndTime = tvEndTime;
      this.tvGameName = tvGameName;
      this.tvMediaType = tvMediaType;
      this.tvTitle = tvTitle;
      this.tvPlatform = tvPlatform;
      this.tvPrice = tvPrice;
      this.tvPriceUnit = tvPriceUnit;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
