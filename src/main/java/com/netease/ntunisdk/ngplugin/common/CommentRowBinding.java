/*
 * Holds typed references to one inflated comment row, the root plus thirteen child views, so
 * callers reach them without repeated id lookups. inflate builds the view tree from the layout and
 * passes it to bind, which looks up each child by id in a fixed order. bind either returns a
 * binding with every view present or throws naming the first id it could not find, so holding an
 * instance means all fields are non-null. The root must be a LinearLayout, because bind casts it.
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

/** View binding for comment_row.xml, the top-level comment row of CommentAdapter. */
public final class CommentRowBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.view.View highlightView;
   @NonNull
   public final android.widget.ImageView levelIcon;
   @NonNull
   public final com.airbnb.lottie.LottieAnimationView praiseAnimation;
   @NonNull
   public final android.widget.TextView praiseCountText;
   @NonNull
   public final android.widget.LinearLayout likeClickView;
   @NonNull
   public final android.widget.ImageView avatarImage;
   @NonNull
   public final android.widget.ImageView avatarFrameView;
   @NonNull
   public final android.widget.TextView nicknameText;
   @NonNull
   public final android.widget.TextView commentCountText;
   @NonNull
   public final android.widget.TextView timeText;
   @NonNull
   public final android.widget.TextView deleteView;
   @NonNull
   public final android.widget.ImageView photoView;
   @NonNull
   public final android.widget.TextView contentText;

   /**
    * Stores the views as given without checking them; bind is the path that guarantees each one
    * was found.
    */
   public CommentRowBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View highlightView, @NonNull android.widget.ImageView levelIcon, @NonNull com.airbnb.lottie.LottieAnimationView praiseAnimation, @NonNull android.widget.TextView praiseCountText, @NonNull android.widget.LinearLayout likeClickView, @NonNull android.widget.ImageView avatarImage, @NonNull android.widget.ImageView avatarFrameView, @NonNull android.widget.TextView nicknameText, @NonNull android.widget.TextView commentCountText, @NonNull android.widget.TextView timeText, @NonNull android.widget.TextView deleteView, @NonNull android.widget.ImageView photoView, @NonNull android.widget.TextView contentText) {
      this.rootView = rootView;
      this.highlightView = highlightView;
      this.levelIcon = levelIcon;
      this.praiseAnimation = praiseAnimation;
      this.praiseCountText = praiseCountText;
      this.likeClickView = likeClickView;
      this.avatarImage = avatarImage;
      this.avatarFrameView = avatarFrameView;
      this.nicknameText = nicknameText;
      this.commentCountText = commentCountText;
      this.timeText = timeText;
      this.deleteView = deleteView;
      this.photoView = photoView;
      this.contentText = contentText;
   }

   /**
    * Returns the same LinearLayout given as rootView, the top of the inflated row.
    */
   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static CommentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so the parent still supplies layout params, then attaches by
      // hand below; when attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException.
      View root = inflater.inflate(R.layout.comment_row, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static CommentRowBinding bind(@NonNull View rootView) {
      // id always holds the id being looked up, so after a break it names the missing view; the
      // initial 0 is never read, because the first lookup sets it before any break can happen.
      int id = 0;
      // Labeled block: any missing view breaks out to the throw below and skips the constructor,
      // and reaching the return means every lookup succeeded.
      missingId: {
         id = R.id.highlightView;
         // ViewBindings.findChildViewById searches the descendants of rootView and returns null
         // when none carries the id.
         android.view.View highlightView = ViewBindings.findChildViewById(rootView, id);
         if (highlightView == null) {
            break missingId;
         }
         id = R.id.levelIcon;
         android.widget.ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
         if (levelIcon == null) {
            break missingId;
         }
         id = R.id.praiseAnimation;
         com.airbnb.lottie.LottieAnimationView praiseAnimation = ViewBindings.findChildViewById(rootView, id);
         if (praiseAnimation == null) {
            break missingId;
         }
         id = R.id.praiseCountText;
         android.widget.TextView praiseCountText = ViewBindings.findChildViewById(rootView, id);
         if (praiseCountText == null) {
            break missingId;
         }
         id = R.id.likeClickView;
         android.widget.LinearLayout likeClickView = ViewBindings.findChildViewById(rootView, id);
         if (likeClickView == null) {
            break missingId;
         }
         id = R.id.avatarImage;
         android.widget.ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
         if (avatarImage == null) {
            break missingId;
         }
         id = R.id.avatarFrameView;
         android.widget.ImageView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
         if (avatarFrameView == null) {
            break missingId;
         }
         // From here the resource ids use underscore names such as nickname_text while the fields
         // stay camelCase, so renaming a field does not rename the id it is bound from.
         id = R.id.nickname_text;
         android.widget.TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
         if (nicknameText == null) {
            break missingId;
         }
         id = R.id.comment_count_text;
         android.widget.TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
         if (commentCountText == null) {
            break missingId;
         }
         id = R.id.time_text;
         android.widget.TextView timeText = ViewBindings.findChildViewById(rootView, id);
         if (timeText == null) {
            break missingId;
         }
         id = R.id.delete_view;
         android.widget.TextView deleteView = ViewBindings.findChildViewById(rootView, id);
         if (deleteView == null) {
            break missingId;
         }
         id = R.id.photo_view;
         android.widget.ImageView photoView = ViewBindings.findChildViewById(rootView, id);
         if (photoView == null) {
            break missingId;
         }
         id = R.id.contentText;
         android.widget.TextView contentText = ViewBindings.findChildViewById(rootView, id);
         if (contentText == null) {
            break missingId;
         }
         // The cast assumes the layout's root is a LinearLayout; any other root type throws
         // ClassCastException here.
         return new CommentRowBinding((android.widget.LinearLayout) rootView, highlightView, levelIcon, praiseAnimation, praiseCountText, likeClickView, avatarImage, avatarFrameView, nicknameText, commentCountText, timeText, deleteView, photoView, contentText);
      }
      // Turns the numeric id into its full resource name for the message; a missing time_text, for
      // example, is reported by a name of the form package:id/time_text.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
