/*
 * Holds typed references to the views of the material detail layout so callers need no id lookups.
 * bind looks up each id under the root in a fixed order and builds the binding only when every
 * view is found; getRoot returns the root, which has to be a ConstraintLayout. The constructor
 * takes the root plus twenty-two views already resolved, in the same order as the fields and the
 * lookups in bind. On the first id with no matching view, bind stops and throws with that id's
 * resource name, so a layout change shows up at binding time rather than later as a null field.
 */
package com.netease.kol.activity.creative;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.netease.kol.R;

/** View binding for activity_material_detail.xml, in the shape its callers build and read. */
public final class MaterialDetailBinding implements ViewBinding {
   /**
    * The layout's outermost view; bind casts the view it receives to this type.
    */
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout rootView;
   @NonNull
   public final com.youth.banner.Banner banner;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
   @NonNull
   public final com.airbnb.lottie.LottieAnimationView favoriteLottie;
   @NonNull
   public final android.widget.FrameLayout flAudio;
   @NonNull
   public final de.hdodenhof.circleimageview.CircleImageView ivAudio;
   @NonNull
   public final android.widget.ImageView ivAudioPlay;
   @NonNull
   public final android.widget.ImageView ivBack;
   @NonNull
   public final android.widget.ImageView ivDownload;
   @NonNull
   public final android.widget.ImageView ivGuide;
   @NonNull
   public final de.hdodenhof.circleimageview.CircleImageView ivIcon;
   @NonNull
   public final android.widget.ImageView ivMore;
   @NonNull
   public final android.widget.ImageView ivTag;
   @NonNull
   public final com.airbnb.lottie.LottieAnimationView likeLottie;
   /**
    * pbDown and video use view classes of this project, looked up the same way as the library
    * views.
    */
   @NonNull
   public final com.netease.kol.view.RingProgressBar pbDown;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvSubList;
   @NonNull
   public final android.widget.TextView tvAuthorName;
   @NonNull
   public final android.widget.TextView tvComment;
   @NonNull
   public final android.widget.TextView tvCommentNum;
   @NonNull
   public final android.widget.TextView tvFavNum;
   @NonNull
   public final android.widget.TextView tvLikeNum;
   @NonNull
   public final android.widget.TextView tvName;
   @NonNull
   public final com.netease.kol.view.video.CustomPlayer video;

   public MaterialDetailBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.youth.banner.Banner banner, @NonNull androidx.constraintlayout.widget.ConstraintLayout clBottom, @NonNull com.airbnb.lottie.LottieAnimationView favoriteLottie, @NonNull android.widget.FrameLayout flAudio, @NonNull de.hdodenhof.circleimageview.CircleImageView ivAudio, @NonNull android.widget.ImageView ivAudioPlay, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivDownload, @NonNull android.widget.ImageView ivGuide, @NonNull de.hdodenhof.circleimageview.CircleImageView ivIcon, @NonNull android.widget.ImageView ivMore, @NonNull android.widget.ImageView ivTag, @NonNull com.airbnb.lottie.LottieAnimationView likeLottie, @NonNull com.netease.kol.view.RingProgressBar pbDown, @NonNull androidx.recyclerview.widget.RecyclerView rvSubList, @NonNull android.widget.TextView tvAuthorName, @NonNull android.widget.TextView tvComment, @NonNull android.widget.TextView tvCommentNum, @NonNull android.widget.TextView tvFavNum, @NonNull android.widget.TextView tvLikeNum, @NonNull android.widget.TextView tvName, @NonNull com.netease.kol.view.video.CustomPlayer video) {
      this.rootView = rootView;
      this.banner = banner;
      this.clBottom = clBottom;
      this.favoriteLottie = favoriteLottie;
      this.flAudio = flAudio;
      this.ivAudio = ivAudio;
      this.ivAudioPlay = ivAudioPlay;
      this.ivBack = ivBack;
      this.ivDownload = ivDownload;
      this.ivGuide = ivGuide;
      this.ivIcon = ivIcon;
      this.ivMore = ivMore;
      this.ivTag = ivTag;
      this.likeLottie = likeLottie;
      this.pbDown = pbDown;
      this.rvSubList = rvSubList;
      this.tvAuthorName = tvAuthorName;
      this.tvComment = tvComment;
      this.tvCommentNum = tvCommentNum;
      this.tvFavNum = tvFavNum;
      this.tvLikeNum = tvLikeNum;
      this.tvName = tvName;
      this.video = video;
   }

   @Override
   @NonNull
   public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      // Returns the ConstraintLayout given at construction, a narrower type than the View that
      // ViewBinding declares.
      return this.rootView;
   }

   @NonNull
   public static MaterialDetailBinding bind(@NonNull View rootView) {
      // id always holds the id being looked up, so after a break it names the view that was
      // missing; the initial 0 is overwritten before any lookup.
      int id = 0;
      // Labeled block: every failed lookup breaks out of it to the throw below, and only a
      // complete set of views reaches the return.
      missingId: {
         // Lookups run in field order, so when several views are missing only the first in this
         // order is reported: without banner and video, the error names banner.
         id = R.id.banner;
         // findChildViewById searches the descendants of rootView but not rootView itself and
         // returns null when nothing has the id; the result is cast to the declared type at
         // assignment, so a view of another class under this id throws ClassCastException.
         com.youth.banner.Banner banner = ViewBindings.findChildViewById(rootView, id);
         if (banner == null) {
            break missingId;
         }
         id = R.id.clBottom;
         androidx.constraintlayout.widget.ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
         if (clBottom == null) {
            break missingId;
         }
         id = R.id.favoriteLottie;
         com.airbnb.lottie.LottieAnimationView favoriteLottie = ViewBindings.findChildViewById(rootView, id);
         if (favoriteLottie == null) {
            break missingId;
         }
         // Snake-case layout ids such as fl_audio map to camelCase fields such as flAudio.
         id = R.id.fl_audio;
         android.widget.FrameLayout flAudio = ViewBindings.findChildViewById(rootView, id);
         if (flAudio == null) {
            break missingId;
         }
         id = R.id.iv_audio;
         de.hdodenhof.circleimageview.CircleImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
         if (ivAudio == null) {
            break missingId;
         }
         id = R.id.iv_audio_play;
         android.widget.ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
         if (ivAudioPlay == null) {
            break missingId;
         }
         id = R.id.ivBack;
         android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
         if (ivBack == null) {
            break missingId;
         }
         id = R.id.ivDownload;
         android.widget.ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
         if (ivDownload == null) {
            break missingId;
         }
         id = R.id.iv_guide;
         android.widget.ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
         if (ivGuide == null) {
            break missingId;
         }
         // ivIcon, like ivAudio, is a CircleImageView, so the layout has to use that class for
         // these ids.
         id = R.id.ivIcon;
         de.hdodenhof.circleimageview.CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
         if (ivIcon == null) {
            break missingId;
         }
         id = R.id.ivMore;
         android.widget.ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
         if (ivMore == null) {
            break missingId;
         }
         id = R.id.ivTag;
         android.widget.ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
         if (ivTag == null) {
            break missingId;
         }
         id = R.id.likeLottie;
         com.airbnb.lottie.LottieAnimationView likeLottie = ViewBindings.findChildViewById(rootView, id);
         if (likeLottie == null) {
            break missingId;
         }
         id = R.id.pb_down;
         com.netease.kol.view.RingProgressBar pbDown = ViewBindings.findChildViewById(rootView, id);
         if (pbDown == null) {
            break missingId;
         }
         id = R.id.rvSubList;
         androidx.recyclerview.widget.RecyclerView rvSubList = ViewBindings.findChildViewById(rootView, id);
         if (rvSubList == null) {
            break missingId;
         }
         id = R.id.tvAuthorName;
         android.widget.TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
         if (tvAuthorName == null) {
            break missingId;
         }
         id = R.id.tvComment;
         android.widget.TextView tvComment = ViewBindings.findChildViewById(rootView, id);
         if (tvComment == null) {
            break missingId;
         }
         id = R.id.tv_comment_num;
         android.widget.TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
         if (tvCommentNum == null) {
            break missingId;
         }
         id = R.id.tvFavNum;
         android.widget.TextView tvFavNum = ViewBindings.findChildViewById(rootView, id);
         if (tvFavNum == null) {
            break missingId;
         }
         id = R.id.tvLikeNum;
         android.widget.TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
         if (tvLikeNum == null) {
            break missingId;
         }
         id = R.id.tvName;
         android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
         if (tvName == null) {
            break missingId;
         }
         // video is the last required view; reaching the return means all twenty-two lookups
         // succeeded.
         id = R.id.video;
         com.netease.kol.view.video.CustomPlayer video = ViewBindings.findChildViewById(rootView, id);
         if (video == null) {
            break missingId;
         }
         // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
         return new MaterialDetailBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, banner, clBottom, favoriteLottie, flAudio, ivAudio, ivAudioPlay, ivBack, ivDownload, ivGuide, ivIcon, ivMore, ivTag, likeLottie, pbDown, rvSubList, tvAuthorName, tvComment, tvCommentNum, tvFavNum, tvLikeNum, tvName, video);
      }
      // getResourceName gives the full package:type/entry name, so a missing ivBack yields a name
      // ending in "id/ivBack".
      String missingName = rootView.getResources().getResourceName(id);
      // The missing view is reported as a NullPointerException with that name, before any binding
      // object exists.
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
