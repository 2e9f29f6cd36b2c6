/*
 * Holds the six views of one price row and builds them from the layout in a single step. inflate
 * creates the view tree, optionally attaches it, then looks each child up by id in a fixed order.
 * Only when all five children are found does it return a binding whose root is the inflated
 * LinearLayout. Callers then read the public fields directly.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.netease.kol.R;

/** View binding for layout_trade_platform_price_item.xml: one platform's quote row. */
public final class TradePlatformPriceItemBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final ImageView ivPlatformIcon;
   @NonNull
   public final TextView tvPlatformName;
   @NonNull
   public final EditText etPrice;
   @NonNull
   public final TextView tvPriceUnit;
   @NonNull
   public final ImageView ivDelete;

   /**
    * Stores the views as given and checks nothing, so a direct caller must pass views from the
    * same row.
    */
   public TradePlatformPriceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlatformIcon, @NonNull TextView tvPlatformName, @NonNull EditText etPrice, @NonNull TextView tvPriceUnit, @NonNull ImageView ivDelete) {
      this.rootView = rootView;
      this.ivPlatformIcon = ivPlatformIcon;
      this.tvPlatformName = tvPlatformName;
      this.etPrice = etPrice;
      this.tvPriceUnit = tvPriceUnit;
      this.ivDelete = ivDelete;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static TradePlatformPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false still lets parent supply layout params; adding is done
      // by hand below, so a true flag needs a non-null parent.
      View root = inflater.inflate(R.layout.layout_trade_platform_price_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // id always holds the id being searched, so a failed lookup can name its view; for example,
      // a missing etPrice leaves id at R.id.etPrice for the message.
      int id = R.id.ivPlatformIcon;
      ImageView ivPlatformIcon = ViewBindings.findChildViewById(root, id);
      if (ivPlatformIcon != null) {
         id = R.id.tvPlatformName;
         TextView tvPlatformName = ViewBindings.findChildViewById(root, id);
         if (tvPlatformName != null) {
            id = R.id.etPrice;
            EditText etPrice = ViewBindings.findChildViewById(root, id);
            if (etPrice != null) {
               id = R.id.tvPriceUnit;
               TextView tvPriceUnit = ViewBindings.findChildViewById(root, id);
               if (tvPriceUnit != null) {
                  id = R.id.ivDelete;
                  ImageView ivDelete = ViewBindings.findChildViewById(root, id);
                  if (ivDelete != null) {
                     // The cast requires the layout's root to be a LinearLayout.
                     return new TradePlatformPriceItemBinding((LinearLayout) root, ivPlatformIcon, tvPlatformName, etPrice, tvPriceUnit, ivDelete);
                  }
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
   }
}
