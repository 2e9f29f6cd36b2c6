/*
 * Holds the typed views of the recommend banner layout: a LinearLayout root with game name, icon
 * text, icon image, platform and title views. Callers either inflate a new layout through inflate
 * or wrap an existing view through bind. Both paths end in bind, which looks up every child by id
 * and throws with the missing view's resource name. A binding therefore only exists when all five
 * child views were found.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.netease.kol.R;

/** View binding for recommend_banner.xml, in the shape its callers build and read. */
public final class RecommendBannerBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootLayout;
   @NonNull
   public final android.widget.TextView gameNameView;
   @NonNull
   public final android.widget.TextView iconTextView;
   @NonNull
   public final android.widget.ImageView iconView;
   @NonNull
   public final android.widget.TextView platformView;
   @NonNull
   public final android.widget.TextView titleView;

   /**
    * Stores the views as given without checking them; bind is the route that verifies each one
    * before calling this.
    */
   public RecommendBannerBinding(@NonNull android.widget.LinearLayout rootLayout, @NonNull android.widget.TextView gameNameView, @NonNull android.widget.TextView iconTextView, @NonNull android.widget.ImageView iconView, @NonNull android.widget.TextView platformView, @NonNull android.widget.TextView titleView) {
      this.rootLayout = rootLayout;
      this.gameNameView = gameNameView;
      this.iconTextView = iconTextView;
      this.iconView = iconView;
      this.platformView = platformView;
      this.titleView = titleView;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static RecommendBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates detached because, with attach set, LayoutInflater returns the parent, and bind
      // needs the banner root. The view is added afterwards when attachToParent is true, so parent
      // must then be non-null.
      View root = inflater.inflate(R.layout.recommend_banner, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static RecommendBannerBinding bind(@NonNull View rootView) {
      // id always holds the id being looked up, so after a break it names the view that was not
      // found.
      int id = 0;
      missingId: {
         id = R.id.gameNameView;
         android.widget.TextView gameNameView = ViewBindings.findChildViewById(rootView, id);
         if (gameNameView == null) {
            break missingId;
         }
         id = R.id.iconTextView;
         android.widget.TextView iconTextView = ViewBindings.findChildViewById(rootView, id);
         if (iconTextView == null) {
            break missingId;
         }
         // The layout id is icon_view while the field is iconView.
         id = R.id.icon_view;
         android.widget.ImageView iconView = ViewBindings.findChildViewById(rootView, id);
         if (iconView == null) {
            break missingId;
         }
         id = R.id.platformView;
         android.widget.TextView platformView = ViewBindings.findChildViewById(rootView, id);
         if (platformView == null) {
            break missingId;
         }
         id = R.id.titleView;
         android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
         if (titleView == null) {
            break missingId;
         }
         // The root cast requires the layout's top element to be a LinearLayout.
         return new RecommendBannerBinding((android.widget.LinearLayout) rootView, gameNameView, iconTextView, iconView, platformView, titleView);
      }
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
