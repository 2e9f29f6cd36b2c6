/*
 * Binds the views of the activity_material_detail layout into one object of typed, non-null
 * references. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by id in a fixed order, stops at the first one absent and throws with that id's
 * resource name. Only after every lookup succeeds does the private constructor store the
 * references, so a returned instance never holds a missing view. The root must be a
 * ConstraintLayout and is exposed both through getRoot and the llRoot field.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;
import com.netease.kol.view.video.CustomPlayer;
import com.netease.kol.view.RingProgressBar;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMaterialDetailBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts the passed view to ConstraintLayout, so any other root
   * type fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flAudio;

  @NonNull
  public final CircleImageView ivAudio;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final Guideline lineTitle;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Same object as rootView, not a child: bind fills it by casting the root rather than by a
   * findViewById lookup, so no missing-id error can ever name it.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RingProgressBar pbDown;

  @NonNull
  public final ImageView returnIv;

  @NonNull
  public final RecyclerView rvClt;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDownNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomPlayer video;

  /**
   * Private so instances come only from bind, which guarantees each argument was found; every
   * field is assigned once here and never changes.
   */
  private ActivityMaterialDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flAudio, @NonNull CircleImageView ivAudio,
      @NonNull ImageView ivAudioPlay, @NonNull ImageView ivComment, @NonNull ImageView ivDown,
      @NonNull ImageView ivGuide, @NonNull CircleImageView ivIcon, @NonNull ImageView ivLike,
      @NonNull ImageView ivMore, @NonNull ImageView ivOfficial, @NonNull Guideline lineTitle,
      @NonNull LinearLayout llBottom, @NonNull ConstraintLayout llRoot,
      @NonNull RingProgressBar pbDown, @NonNull ImageView returnIv, @NonNull RecyclerView rvClt,
      @NonNull TextView tvAuthorName, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentNum, @NonNull TextView tvDownNum, @NonNull TextView tvLikeNum,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull CustomPlayer video) {
    this.rootView = rootView;
    this.banner = banner;
    this.flAudio = flAudio;
    this.ivAudio = ivAudio;
    this.ivAudioPlay = ivAudioPlay;
    this.ivComment = ivComment;
    this.ivDown = ivDown;
    this.ivGuide = ivGuide;
    this.ivIcon = ivIcon;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivOfficial = ivOfficial;
    this.lineTitle = lineTitle;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.pbDown = pbDown;
    this.returnIv = returnIv;
    this.rvClt = rvClt;
    this.tvAuthorName = tvAuthorName;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNum = tvCommentNum;
    this.tvDownNum = tvDownNum;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container
   * and the tree stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root, but attachToRoot
    // is false here, so adding the view is a separate step below.
    View root = inflater.inflate(R.layout.activity_material_detail, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the tree is already inside the parent if a lookup then
    // throws.
    return bind(root);
  }

  /**
   * Looks up every required child and returns a binding, or throws NullPointerException naming the
   * first id not found; findViewById also matches rootView itself and searches its whole subtree.
   */
  @NonNull
  public static ActivityMaterialDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call; falling
    // past the block means id still holds the id whose lookup just returned null.
    missingId: {
      id = R.id.banner;
      // Worked case: if banner is present but fl_audio is absent, id is set to R.id.fl_audio
      // before its lookup returns null, so the message names fl_audio and no later id is tried.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_audio;
      FrameLayout flAudio = rootView.findViewById(id);
      if (flAudio == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      CircleImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = rootView.findViewById(id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = rootView.findViewById(id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.line_title;
      Guideline lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // No lookup for llRoot: the root itself is reused, and the cast sits in the middle of the
      // checks, so a root that is not a ConstraintLayout fails only after banner through ll_bottom
      // were found.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.pb_down;
      RingProgressBar pbDown = rootView.findViewById(id);
      if (pbDown == null) {
        break missingId;
      }

      id = R.id.return_iv;
      ImageView returnIv = rootView.findViewById(id);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.rv_clt;
      RecyclerView rvClt = rootView.findViewById(id);
      if (rvClt == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_down_num;
      TextView tvDownNum = rootView.findViewById(id);
      if (tvDownNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video;
      CustomPlayer video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the root is cast again for the rootView
      // field, giving the same object as llRoot.
      return new ActivityMaterialDetailBinding((ConstraintLayout) rootView, banner, flAudio,
          ivAudio, ivAudioPlay, ivComment, ivDown, ivGuide, ivIcon, ivLike, ivMore, ivOfficial,
          lineTitle, llBottom, llRoot, pbDown, returnIv, rvClt, tvAuthorName, tvCommentContent,
          tvCommentNum, tvDownNum, tvLikeNum, tvName, tvTitle, video);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
