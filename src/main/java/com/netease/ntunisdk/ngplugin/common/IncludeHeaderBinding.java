/*
 * Binds an existing header view. bind looks up the action text view by id under the given root
 * and, if it is found, wraps it with the root cast to LinearLayout; getRoot returns that root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.netease.kol.R;

/** View binding for include_header.xml (the batch screenshot page's included header), written from its callers. */
public final class IncludeHeaderBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootLayout;
   @NonNull
   public final TextView actionView;

   public IncludeHeaderBinding(@NonNull LinearLayout rootLayout, @NonNull TextView actionView) {
      this.rootLayout = rootLayout;
      this.actionView = actionView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static IncludeHeaderBinding bind(@NonNull View rootView) {
      // The id is kept in a local so that the error below can name the resource that was not
      // found.
      int id = R.id.action_view;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView != null) {
         // The cast throws ClassCastException if the root is not a LinearLayout.
         return new IncludeHeaderBinding((LinearLayout) rootView, actionView);
      }
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
