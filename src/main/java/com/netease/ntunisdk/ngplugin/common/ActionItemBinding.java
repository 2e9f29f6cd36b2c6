/*
 * Holds typed references to the views of the action_item layout so callers can reach them without
 * repeated lookups. The static inflate method builds the view tree, looks up each required child
 * by ID, and constructs the binding only when every lookup succeeds. If any lookup fails, it
 * reports the first missing ID instead. getRoot returns the outer LinearLayout, which is the view
 * a caller adds to its container.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor; apart from inflate, the binding does no
 * inflation or lookup of its own.
 */
public final class ActionItemBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final ImageView badge;
   @NonNull
   public final ImageView actionImage;
   @NonNull
   public final LinearLayout contentLayout;
   @NonNull
   public final LinearLayout innerLayout;
   @NonNull
   public final TextView tvAction;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView tvHint;

   /**
    * Takes views that are already resolved and does not check that they come from one tree, so
    * pass views from a single inflated layout.
    */
   public ActionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView badge, @NonNull ImageView actionImage, @NonNull LinearLayout contentLayout, @NonNull LinearLayout innerLayout, @NonNull TextView tvAction, @NonNull TextView titleText, @NonNull TextView tvHint) {
      this.rootView = rootView;
      this.badge = badge;
      this.actionImage = actionImage;
      this.contentLayout = contentLayout;
      this.innerLayout = innerLayout;
      this.tvAction = tvAction;
      this.titleText = titleText;
      this.tvHint = tvHint;
   }

   @NonNull
   public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
      // attachToRoot is false, so the parent only supplies layout params and the caller must add
      // getRoot() to a container itself.
      View view = inflater.inflate(R.layout.action_item, parent, false);
      // missingId is updated before each lookup, so when a lookup returns null it names the absent
      // view; for example, a layout lacking content_layout reports that ID.
      int missingId = R.id.badge;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(view, R.id.badge);
      if (badge != null) {
         missingId = R.id.action_image;
         ImageView actionImage = (ImageView) ViewBindings.findChildViewById(view, R.id.action_image);
         if (actionImage != null) {
            missingId = com.netease.mpay.R.id.iv_icon;
            // The iv_icon view must exist for inflation to succeed, yet it is not kept in the
            // binding; the later id_0c5e check works the same way.
            if ((ImageView) ViewBindings.findChildViewById(view, com.netease.mpay.R.id.iv_icon) != null) {
               missingId = R.id.content_layout;
               LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
               if (contentLayout != null) {
                  // The inflated root is cast to LinearLayout, so a layout whose root is another
                  // view type fails here with ClassCastException.
                  LinearLayout rootView = (LinearLayout) view;
                  missingId = R.id.inner_layout;
                  LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.inner_layout);
                  if (innerLayout != null) {
                     missingId = com.netease.mpay.R.id.tv_action;
                     TextView tvAction = (TextView) ViewBindings.findChildViewById(view, com.netease.mpay.R.id.tv_action);
                     if (tvAction != null) {
                        missingId = R.id.title_text_0b8a;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.title_text_0b8a);
                        if (titleText != null) {
                           missingId = com.netease.mpay.R.id.tv_hint;
                           TextView tvHint = (TextView) ViewBindings.findChildViewById(view, com.netease.mpay.R.id.tv_hint);
                           if (tvHint != null) {
                              missingId = R.id.id_0c5e;
                              if ((TextView) ViewBindings.findChildViewById(view, R.id.id_0c5e) != null) {
                                 return new ActionItemBinding(rootView, badge, actionImage, contentLayout, innerLayout, tvAction, titleText, tvHint);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; getResourceName turns the recorded ID into a
      // readable name for the exception message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
