/*
 * Binds the icon_name_item layout: a LinearLayout root that holds a container LinearLayout, an
 * icon and a name text. inflate creates the view tree and hands it to bind. bind looks up
 * container, icon and name in that order and returns a binding, or throws a NullPointerException
 * naming the first id it could not find.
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

/** View binding for icon_name_item.xml, in the shape its callers build and read. */
public final class IconNameItemBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout root;
   @NonNull
   public final android.widget.LinearLayout container;
   @NonNull
   public final android.widget.ImageView icon;
   @NonNull
   public final android.widget.TextView name;

   public IconNameItemBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.LinearLayout container, @NonNull android.widget.ImageView icon, @NonNull android.widget.TextView name) {
      this.root = root;
      this.container = container;
      this.icon = icon;
      this.name = name;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.root;
   }

   @NonNull
   public static IconNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
      return inflate(inflater, parent, false);
   }

   @NonNull
   public static IconNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches. With attachToParent true, the addView below does the attaching,
      // so parent must then be non-null.
      View root = inflater.inflate(R.layout.icon_name_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static IconNameItemBinding bind(@NonNull View rootView) {
      int id = 0;
      // Every break jumps past the return to the throw, with id still holding the failing lookup.
      // For example, if icon is absent, id is R.id.icon and the message names that resource, even
      // if name is also absent.
      missingId: {
         id = R.id.container;
         android.widget.LinearLayout container = ViewBindings.findChildViewById(rootView, id);
         if (container == null) {
            break missingId;
         }
         id = R.id.icon;
         android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
         if (icon == null) {
            break missingId;
         }
         id = R.id.name;
         android.widget.TextView name = ViewBindings.findChildViewById(rootView, id);
         if (name == null) {
            break missingId;
         }
         // The cast expects the inflated root to be a LinearLayout, and any other type throws
         // ClassCastException here.
         return new IconNameItemBinding((android.widget.LinearLayout) rootView, container, icon, name);
      }
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
