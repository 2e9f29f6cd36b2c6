/*
 * Binds the text_views2 layout: a LinearLayout root holding three required TextViews. inflate
 * builds the tree and hands the root to bind. bind finds the action, subtitle and title texts in
 * that order and throws a NullPointerException naming the first missing one.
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

/** View binding for text_views2.xml, in the shape its callers build and read. */
public final class TextViewsBinding2 implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.TextView actionText;
   @NonNull
   public final android.widget.TextView subtitleText;
   @NonNull
   public final android.widget.TextView titleText;

   public TextViewsBinding2(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView actionText, @NonNull android.widget.TextView subtitleText, @NonNull android.widget.TextView titleText) {
      this.rootView = rootView;
      this.actionText = actionText;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * The only inflate overload here. parent must be non-null when attachToParent is true, since it
    * is then used to add the view.
    */
   @NonNull
   public static TextViewsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Never attaches during inflation, so the returned view is the layout root itself; parent
      // only supplies LayoutParams.
      View root = inflater.inflate(R.layout.text_views2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * id tracks the lookup in progress. The first null breaks out of the labeled block, and later
    * ids stay unchecked.
    */
   @NonNull
   public static TextViewsBinding2 bind(@NonNull View rootView) {
      int id = 0;
      missingId: {
         id = R.id.action_text;
         android.widget.TextView actionText = ViewBindings.findChildViewById(rootView, id);
         if (actionText == null) {
            break missingId;
         }
         id = R.id.subtitle_text;
         android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
         if (subtitleText == null) {
            break missingId;
         }
         // The XML ids mix styles: action_text and subtitle_text use snake case, titleText does
         // not, and each must match the layout exactly.
         id = R.id.titleText;
         android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }
         // Reached only when all three lookups succeed. The root must be a LinearLayout, or the
         // cast throws ClassCastException.
         return new TextViewsBinding2((android.widget.LinearLayout) rootView, actionText, subtitleText, titleText);
      }
      // Reports, for example, package:id/subtitle_text when the action text was found but the
      // subtitle was not.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
