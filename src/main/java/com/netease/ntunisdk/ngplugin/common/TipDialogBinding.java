/*
 * Inflates or wraps the tip dialog layout and exposes its root LinearLayout and its one required
 * TextView. Both inflate overloads build the view tree and hand it to bind, which looks the text
 * view up by id and either returns a binding or throws with the name of the missing id.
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

/** View binding for tip_dialog.xml, in the shape its callers build and read. */
public final class TipDialogBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.TextView textView;

   public TipDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textView) {
      this.rootView = rootView;
      this.textView = textView;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static TipDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static TipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated unattached so the root stays the view that is returned; attaching
      // is done by hand below, and attachToParent true with a null parent throws at addView.
      View root = inflater.inflate(R.layout.tip_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static TipDialogBinding bind(@NonNull View rootView) {
      int id = 0;
      // The labeled block lets a failed lookup break out to the shared error path, which reports
      // the id looked up last.
      missingId: {
         id = R.id.textView;
         android.widget.TextView textView = ViewBindings.findChildViewById(rootView, id);
         if (textView == null) {
            break missingId;
         }
         // The root is cast to LinearLayout, so a layout with another root type throws
         // ClassCastException here.
         return new TipDialogBinding((android.widget.LinearLayout) rootView, textView);
      }
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
