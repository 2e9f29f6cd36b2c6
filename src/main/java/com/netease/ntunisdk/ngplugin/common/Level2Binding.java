/*
 * Holds the nine views of a comment row: a LinearLayout root, avatar and content images, a Lottie
 * like animation, and text views for the author tag, content, date, like count and user name. All
 * are supplied by the caller, because this class has no inflate or bind method.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for item_community_comment_lv1.xml, in the shape its callers build and read. */
public final class Level2Binding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView ivAvatar;
   @NonNull
   public final android.widget.ImageView ivImg;
   /**
    * likeLottie is a LottieAnimationView rather than an ImageView, so callers can play and cancel
    * the like animation on it.
    */
   @NonNull
   public final com.airbnb.lottie.LottieAnimationView likeLottie;
   @NonNull
   public final android.widget.TextView tvAuthorTag;
   @NonNull
   public final android.widget.TextView tvCommentContent;
   @NonNull
   public final android.widget.TextView tvDate;
   @NonNull
   public final android.widget.TextView tvLikeNum;
   @NonNull
   public final android.widget.TextView tvUserName;

   /**
    * Each argument is stored unchanged; the argument order must match the field order that callers
    * expect.
    */
   public Level2Binding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivAvatar, @NonNull android.widget.ImageView ivImg, @NonNull com.airbnb.lottie.LottieAnimationView likeLottie, @NonNull android.widget.TextView tvAuthorTag, @NonNull android.widget.TextView tvCommentContent, @NonNull android.widget.TextView tvDate, @NonNull android.widget.TextView tvLikeNum, @NonNull android.widget.TextView tvUserName) {
      this.rootView = rootView;
      this.ivAvatar = ivAvatar;
      this.ivImg = ivImg;
      this.likeLottie = likeLottie;
      this.tvAuthorTag = tvAuthorTag;
      this.tvCommentContent = tvCommentContent;
      this.tvDate = tvDate;
      this.tvLikeNum = tvLikeNum;
      this.tvUserName = tvUserName;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      // Returns the LinearLayout given as rootView, so the row is added to a list through it.
      return this.rootView;
   }

}
