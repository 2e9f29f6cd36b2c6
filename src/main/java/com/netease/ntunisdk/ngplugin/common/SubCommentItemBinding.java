/*
 * Holds the views of one reply row under a comment and builds it from the sub_comment_item layout.
 * inflate inflates the layout, optionally adds it to the parent, and hands the root to bind, which
 * looks up each of the thirteen child views by id and fails with the resource name of the first
 * one absent. Rows are then driven through the fields.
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

/** View binding for sub_comment_item.xml, in the shape its callers build and read. */
public final class SubCommentItemBinding implements ViewBinding {
   /**
    * The row's root; bind casts the given view to LinearLayout to fill it.
    */
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView avatarFrameView;
   @NonNull
   public final android.widget.ImageView avatarImage;
   @NonNull
   public final android.widget.TextView contentText;
   @NonNull
   public final android.widget.TextView deleteView;
   @NonNull
   public final android.widget.TextView expandView;
   /**
    * A plain View, not a widget subclass, so callers can only change its common properties such as
    * visibility or background.
    */
   @NonNull
   public final android.view.View highlightView;
   @NonNull
   public final android.widget.ImageView levelIcon;
   @NonNull
   public final android.widget.LinearLayout likeClickView;
   @NonNull
   public final android.widget.TextView nicknameText;
   @NonNull
   public final android.widget.ImageView photoView;
   /**
    * A Lottie animation view, kept next to the praise count text for the like action.
    */
   @NonNull
   public final com.airbnb.lottie.LottieAnimationView praiseAnimation;
   @NonNull
   public final android.widget.TextView praiseCountText;
   @NonNull
   public final android.widget.TextView timeText;

   /**
    * Fields and arguments share several types, so the order here must match the order bind passes
    * them in.
    */
   public SubCommentItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView avatarFrameView, @NonNull android.widget.ImageView avatarImage, @NonNull android.widget.TextView contentText, @NonNull android.widget.TextView deleteView, @NonNull android.widget.TextView expandView, @NonNull android.view.View highlightView, @NonNull android.widget.ImageView levelIcon, @NonNull android.widget.LinearLayout likeClickView, @NonNull android.widget.TextView nicknameText, @NonNull android.widget.ImageView photoView, @NonNull com.airbnb.lottie.LottieAnimationView praiseAnimation, @NonNull android.widget.TextView praiseCountText, @NonNull android.widget.TextView timeText) {
      this.rootView = rootView;
      this.avatarFrameView = avatarFrameView;
      this.avatarImage = avatarImage;
      this.contentText = contentText;
      this.deleteView = deleteView;
      this.expandView = expandView;
      this.highlightView = highlightView;
      this.levelIcon = levelIcon;
      this.likeClickView = likeClickView;
      this.nicknameText = nicknameText;
      this.photoView = photoView;
      this.praiseAnimation = praiseAnimation;
      this.praiseCountText = praiseCountText;
      this.timeText = timeText;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static SubCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that inflate returns the inflated root itself and not the parent;
      // attaching is done by hand below.
      View root = inflater.inflate(R.layout.sub_comment_item, parent, false);
      // With attachToParent true and a null parent, addView throws NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static SubCommentItemBinding bind(@NonNull View rootView) {
      // Starts at 0 but is always set before any break, so the error path never looks up 0.
      int id = 0;
      // The labeled block lets every failed lookup jump to the same error path, with id still
      // holding the id that failed.
      missingId: {
         id = R.id.avatarFrameView;
         // findChildViewById searches the root's descendants and returns null when the id is
         // absent, which ends the block.
         android.widget.ImageView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
         if (avatarFrameView == null) {
            break missingId;
         }
         id = R.id.avatarImage;
         android.widget.ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
         if (avatarImage == null) {
            break missingId;
         }
         id = R.id.contentText;
         android.widget.TextView contentText = ViewBindings.findChildViewById(rootView, id);
         if (contentText == null) {
            break missingId;
         }
         // Some ids use underscores while the fields do not: delete_view feeds deleteView, and the
         // same holds for nickname_text, photo_view and time_text.
         id = R.id.delete_view;
         android.widget.TextView deleteView = ViewBindings.findChildViewById(rootView, id);
         if (deleteView == null) {
            break missingId;
         }
         id = R.id.expandView;
         android.widget.TextView expandView = ViewBindings.findChildViewById(rootView, id);
         if (expandView == null) {
            break missingId;
         }
         id = R.id.highlightView;
         // Found as a plain View, so any view type with this id is accepted.
         android.view.View highlightView = ViewBindings.findChildViewById(rootView, id);
         if (highlightView == null) {
            break missingId;
         }
         id = R.id.levelIcon;
         android.widget.ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
         if (levelIcon == null) {
            break missingId;
         }
         id = R.id.likeClickView;
         android.widget.LinearLayout likeClickView = ViewBindings.findChildViewById(rootView, id);
         if (likeClickView == null) {
            break missingId;
         }
         id = R.id.nickname_text;
         android.widget.TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
         if (nicknameText == null) {
            break missingId;
         }
         id = R.id.photo_view;
         android.widget.ImageView photoView = ViewBindings.findChildViewById(rootView, id);
         if (photoView == null) {
            break missingId;
         }
         id = R.id.praiseAnimation;
         // Must be a LottieAnimationView; a different view type under this id would fail at the
         // assignment with ClassCastException.
         com.airbnb.lottie.LottieAnimationView praiseAnimation = ViewBindings.findChildViewById(rootView, id);
         if (praiseAnimation == null) {
            break missingId;
         }
         id = R.id.praiseCountText;
         android.widget.TextView praiseCountText = ViewBindings.findChildViewById(rootView, id);
         if (praiseCountText == null) {
            break missingId;
         }
         id = R.id.time_text;
         android.widget.TextView timeText = ViewBindings.findChildViewById(rootView, id);
         if (timeText == null) {
            break missingId;
         }
         // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
         // the layout's root is not a LinearLayout.
         return new SubCommentItemBinding((android.widget.LinearLayout) rootView, avatarFrameView, avatarImage, contentText, deleteView, expandView, highlightView, levelIcon, likeClickView, nicknameText, photoView, praiseAnimation, praiseCountText, timeText);
      }
      // Names the first missing view in lookup order; for example, a row without delete_view, with
      // the earlier four present, stops there and reports that name even if later views are
      // missing too.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
