/*
 * Holds the views of a material comment dialog. These are the root layout, share and like images,
 * a comment page loader, and text views for the comment count, comment, download, like counts and
 * info. The constructor stores views that the caller has already found, and getRoot returns the
 * root for the dialog to show.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_material_comment_dialog.xml, in the shape its callers build and read. */
public final class MaterialCommentDialogBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView shareLayout;
   @NonNull
   public final android.widget.ImageView likeIcon;
   @NonNull
   public final com.netease.kol.view.comment.CommentPageLoaderView commentView;
   @NonNull
   public final android.widget.TextView commentCountText;
   @NonNull
   public final android.widget.TextView commentLayout;
   @NonNull
   public final android.widget.TextView tvDownNum;
   @NonNull
   public final android.widget.TextView tvLikeNum;
   @NonNull
   public final android.widget.TextView downloadLayout;
   @NonNull
   public final android.widget.TextView infoText;
   @NonNull
   public final android.widget.TextView likeLayout;

   /**
    * Each view is stored as passed. Callers are responsible for the non-null views the annotations
    * promise, since nothing is checked here.
    */
   public MaterialCommentDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView shareLayout, @NonNull android.widget.ImageView likeIcon, @NonNull com.netease.kol.view.comment.CommentPageLoaderView commentView, @NonNull android.widget.TextView commentCountText, @NonNull android.widget.TextView commentLayout, @NonNull android.widget.TextView tvDownNum, @NonNull android.widget.TextView tvLikeNum, @NonNull android.widget.TextView downloadLayout, @NonNull android.widget.TextView infoText, @NonNull android.widget.TextView likeLayout) {
      this.rootView = rootView;
      this.shareLayout = shareLayout;
      this.likeIcon = likeIcon;
      this.commentView = commentView;
      this.commentCountText = commentCountText;
      this.commentLayout = commentLayout;
      this.tvDownNum = tvDownNum;
      this.tvLikeNum = tvLikeNum;
      this.downloadLayout = downloadLayout;
      this.infoText = infoText;
      this.likeLayout = likeLayout;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      // Returns the same root on every call, so the dialog and any later lookups share one view
      // tree.
      return this.rootView;
   }

}
