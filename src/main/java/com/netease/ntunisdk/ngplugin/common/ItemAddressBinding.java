/*
 * Binds one address row. inflate creates the row from R.layout.item_address and hands it to bind,
 * which looks up six child views by id and wraps them with the root cast to LinearLayout. bind
 * stops at the first id it cannot find and throws NullPointerException naming that resource, so a
 * layout that only partly matches yields no binding.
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

/** View binding for item_address.xml, in the shape its callers build and read. */
public final class ItemAddressBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView ivEdit;
   @NonNull
   public final android.widget.TextView tvAddress;
   @NonNull
   public final android.widget.TextView tvDefault;
   @NonNull
   public final android.widget.TextView tvDelete;
   @NonNull
   public final android.widget.TextView tvMobile;
   @NonNull
   public final android.widget.TextView tvName;

   public ItemAddressBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivEdit, @NonNull android.widget.TextView tvAddress, @NonNull android.widget.TextView tvDefault, @NonNull android.widget.TextView tvDelete, @NonNull android.widget.TextView tvMobile, @NonNull android.widget.TextView tvName) {
      this.rootView = rootView;
      this.ivEdit = ivEdit;
      this.tvAddress = tvAddress;
      this.tvDefault = tvDefault;
      this.tvDelete = tvDelete;
      this.tvMobile = tvMobile;
      this.tvName = tvName;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToParent false so that bind gets the row itself; passing true to
      // inflate would return the parent instead.
      View root = inflater.inflate(R.layout.item_address, parent, false);
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemAddressBinding bind(@NonNull View rootView) {
      // id is updated before each lookup, so after a break it holds the id that was not found.
      int id = 0;
      // The labeled block lets break missingId skip the return and fall to the throw below. For
      // example, if tvMobile is absent, id equals R.id.tvMobile at the break, and the message
      // names that resource.
      missingId: {
         id = R.id.ivEdit;
         android.widget.ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
         if (ivEdit == null) {
            break missingId;
         }
         id = R.id.tvAddress;
         android.widget.TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
         if (tvAddress == null) {
            break missingId;
         }
         id = R.id.tvDefault;
         android.widget.TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
         if (tvDefault == null) {
            break missingId;
         }
         id = R.id.tvDelete;
         android.widget.TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
         if (tvDelete == null) {
            break missingId;
         }
         id = R.id.tvMobile;
         android.widget.TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
         if (tvMobile == null) {
            break missingId;
         }
         id = R.id.tvName;
         android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
         if (tvName == null) {
            break missingId;
         }
         // Reached only when all six lookups succeed; the cast throws ClassCastException if the
         // root is not a LinearLayout.
         return new ItemAddressBinding((android.widget.LinearLayout) rootView, ivEdit, tvAddress, tvDefault, tvDelete, tvMobile, tvName);
      }
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
