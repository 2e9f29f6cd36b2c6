/*
 * Gives typed access to the material-comment dialog's nineteen child views and its root
 * LinearLayout. inflate builds the dialog_material_comment layout and hands its root to bind. bind
 * looks up each child by ID in a fixed order and builds the binding only if every one is present.
 * The first absent ID ends the search and is reported by resource name in a NullPointerException.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;
import com.netease.kol.util.PersonalCommentExpandableListView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogMaterialCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A project list view subclass; bind requires it, so a layout without detail_page_lv_comment
   * cannot be bound.
   */
  @NonNull
  public final PersonalCommentExpandableListView detailPageLvComment;

  @NonNull
  public final ImageView ivDown;

  /**
   * Typed as CircleImageView, so whatever view carries iv_icon is cast to that type on assignment
   * in bind; a plain ImageView with that ID throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPull;

  @NonNull
  public final LinearLayout llSortComment;

  @NonNull
  public final TextView taskDiscussTv;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvDownNum;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewComment;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvRecommendComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private DialogMaterialCommentBinding(@NonNull LinearLayout rootView,
      @NonNull PersonalCommentExpandableListView detailPageLvComment, @NonNull ImageView ivDown,
      @NonNull CircleImageView ivIcon, @NonNull ImageView ivLike, @NonNull ImageView ivPull,
      @NonNull LinearLayout llSortComment, @NonNull TextView taskDiscussTv,
      @NonNull TextView tvComment, @NonNull TextView tvDown, @NonNull TextView tvDownNum,
      @NonNull TextView tvGameName, @NonNull TextView tvLike, @NonNull TextView tvLikeNum,
      @NonNull TextView tvName, @NonNull TextView tvNewComment, @NonNull TextView tvNoComment,
      @NonNull TextView tvRecommendComment, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.detailPageLvComment = detailPageLvComment;
    this.ivDown = ivDown;
    this.ivIcon = ivIcon;
    this.ivLike = ivLike;
    this.ivPull = ivPull;
    this.llSortComment = llSortComment;
    this.taskDiscussTv = taskDiscussTv;
    this.tvComment = tvComment;
    this.tvDown = tvDown;
    this.tvDownNum = tvDownNum;
    this.tvGameName = tvGameName;
    this.tvLike = tvLike;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvNewComment = tvNewComment;
    this.tvNoComment = tvNoComment;
    this.tvRecommendComment = tvRecommendComment;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaterialCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout params declared on the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens by addView, so a true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_material_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each assigns id before searching, so a break carries the ID
    // that failed out of the labeled block.
    missingId: {
      id = R.id.detail_page_lv_comment;
      // findViewById searches the whole subtree of the root, so these views need not be its direct
      // children.
      PersonalCommentExpandableListView detailPageLvComment = rootView.findViewById(id);
      if (detailPageLvComment == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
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

      id = R.id.iv_pull;
      ImageView ivPull = rootView.findViewById(id);
      if (ivPull == null) {
        break missingId;
      }

      id = R.id.ll_sort_comment;
      // This container is found by lookup and must carry ll_sort_comment, unlike the root, which
      // is simply cast.
      LinearLayout llSortComment = rootView.findViewById(id);
      if (llSortComment == null) {
        break missingId;
      }

      id = R.id.task_discuss_tv;
      TextView taskDiscussTv = rootView.findViewById(id);
      if (taskDiscussTv == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_down_num;
      TextView tvDownNum = rootView.findViewById(id);
      if (tvDownNum == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_like;
      // The texts tv_like and tv_like_num, like tv_down and tv_down_num, are separate required
      // views; a layout with only one of a pair still fails.
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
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

      id = R.id.tv_new_comment;
      TextView tvNewComment = rootView.findViewById(id);
      if (tvNewComment == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = rootView.findViewById(id);
      if (tvNoComment == null) {
        break missingId;
      }

      id = R.id.tv_recommend_comment;
      TextView tvRecommendComment = rootView.findViewById(id);
      if (tvRecommendComment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new DialogMaterialCommentBinding((LinearLayout) rootView, detailPageLvComment, ivDown,
          ivIcon, ivLike, ivPull, llSortComment, taskDiscussTv, tvComment, tvDown, tvDownNum,
          tvGameName, tvLike, tvLikeNum, tvName, tvNewComment, tvNoComment, tvRecommendComment,
          tvTime, tvTitle);
    }
    // Only the first missing ID is reported. For example, if iv_like and tv_title are both absent,
    // iv_like is checked first, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
