/*
 * Inflates or wraps the topic item layout and checks that its one required TextView exists before
 * building the binding. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, then hands off to bind. bind finds the TextView by id under the root.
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

/** View binding for rec_topic.xml, in the shape its callers build and read. */
public final class RecTopicBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.TextView textView;

   public RecTopicBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textView) {
      this.rootView = rootView;
      this.textView = textView;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static RecTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false returns the layout's own root. When attachToParent is true,
      // parent must be non-null or addView throws.
      View root = inflater.inflate(R.layout.rec_topic, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static RecTopicBinding bind(@NonNull View rootView) {
      int id = 0;
      // The labeled block lets a missing view break out to one shared error path, which names the
      // absent id.
      missingId: {
         id = R.id.textView;
         android.widget.TextView textView = ViewBindings.findChildViewById(rootView, id);
         if (textView == null) {
            break missingId;
         }
         // Casts rootView to LinearLayout, so bind only accepts a root of that type.
         return new RecTopicBinding((android.widget.LinearLayout) rootView, textView);
      }
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
