/*
 * Binds the item_mine_media_data layout: a ConstraintLayout root plus thirty required child views,
 * among them a ConstraintLayout Group, rounded and circular image views, four LinearLayout
 * containers and many TextViews. inflate builds the view tree and hands it to bind, which resolves
 * every child by id in a fixed order and either returns a binding holding all of them or throws
 * naming the first id it could not find. Callers then read the public final fields directly;
 * getRoot returns the root ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.kproduce.roundcorners.RoundImageView;
import com.netease.kol.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMineMediaDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one shows or hides that whole set at once; which views belong to it is set in the layout.
   */
  @NonNull
  public final Group groupGotData;

  /**
   * Typed as plain View, so any widget class carrying iv_gap satisfies bind.
   */
  @NonNull
  public final View ivGap;

  @NonNull
  public final ImageView ivMediaArrow;

  @NonNull
  public final ImageView ivMediaBackHint;

  /**
   * Rounded-corner image view from the roundcorners library; if iv_media_cover is some other
   * class, bind fails with ClassCastException rather than the missing-id message.
   */
  @NonNull
  public final RoundImageView ivMediaCover;

  @NonNull
  public final ImageView ivMediaIconSmall;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUpdateHint;

  /**
   * Circular image view from the circleimageview library.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llMediaInfo;

  @NonNull
  public final LinearLayout llMediaInfoDetail;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llUpdateDate;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvRecentWorkHint;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvUpdateDate;

  @NonNull
  public final TextView tvWorkTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling.
   */
  private ItemMineMediaDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupGotData, @NonNull View ivGap, @NonNull ImageView ivMediaArrow,
      @NonNull ImageView ivMediaBackHint, @NonNull RoundImageView ivMediaCover,
      @NonNull ImageView ivMediaIconSmall, @NonNull ImageView ivSetting,
      @NonNull ImageView ivUpdateHint, @NonNull CircleImageView ivUserAvatar,
      @NonNull LinearLayout llMediaInfo, @NonNull LinearLayout llMediaInfoDetail,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llUpdateDate,
      @NonNull TextView tvComment, @NonNull TextView tvEmptyContent, @NonNull TextView tvLike,
      @NonNull TextView tvNickName, @NonNull TextView tvPlay, @NonNull TextView tvRecentWorkHint,
      @NonNull TextView tvShare, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvText4, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvUpdateDate, @NonNull TextView tvWorkTitle) {
    this.rootView = rootView;
    this.groupGotData = groupGotData;
    this.ivGap = ivGap;
    this.ivMediaArrow = ivMediaArrow;
    this.ivMediaBackHint = ivMediaBackHint;
    this.ivMediaCover = ivMediaCover;
    this.ivMediaIconSmall = ivMediaIconSmall;
    this.ivSetting = ivSetting;
    this.ivUpdateHint = ivUpdateHint;
    this.ivUserAvatar = ivUserAvatar;
    this.llMediaInfo = llMediaInfo;
    this.llMediaInfoDetail = llMediaInfoDetail;
    this.llNoData = llNoData;
    this.llUpdateDate = llUpdateDate;
    this.tvComment = tvComment;
    this.tvEmptyContent = tvEmptyContent;
    this.tvLike = tvLike;
    this.tvNickName = tvNickName;
    this.tvPlay = tvPlay;
    this.tvRecentWorkHint = tvRecentWorkHint;
    this.tvShare = tvShare;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvUpdateDate = tvUpdateDate;
    this.tvWorkTitle = tvWorkTitle;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ItemMineMediaDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMediaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives this layout's own root; the root is added to
    // parent by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_media_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: children are found beneath it, and it is cast to
   * ConstraintLayout once all lookups succeed.
   */
  @NonNull
  public static ItemMineMediaDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first in this
      // sequence is reported.
      id = R.id.group_got_data;
      // findViewById searches rootView and all its descendants, so a view nested inside one of the
      // inner LinearLayouts still resolves.
      Group groupGotData = rootView.findViewById(id);
      if (groupGotData == null) {
        break missingId;
      }

      id = R.id.iv_gap;
      View ivGap = rootView.findViewById(id);
      if (ivGap == null) {
        break missingId;
      }

      id = R.id.iv_media_arrow;
      ImageView ivMediaArrow = rootView.findViewById(id);
      if (ivMediaArrow == null) {
        break missingId;
      }

      id = R.id.iv_media_back_hint;
      ImageView ivMediaBackHint = rootView.findViewById(id);
      if (ivMediaBackHint == null) {
        break missingId;
      }

      id = R.id.iv_media_cover;
      // The result is cast to the declared type on assignment, so a view of the wrong class throws
      // ClassCastException here instead of breaking out of the block.
      RoundImageView ivMediaCover = rootView.findViewById(id);
      if (ivMediaCover == null) {
        break missingId;
      }

      id = R.id.iv_media_icon_small;
      ImageView ivMediaIconSmall = rootView.findViewById(id);
      if (ivMediaIconSmall == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_update_hint;
      ImageView ivUpdateHint = rootView.findViewById(id);
      if (ivUpdateHint == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_media_info;
      LinearLayout llMediaInfo = rootView.findViewById(id);
      if (llMediaInfo == null) {
        break missingId;
      }

      id = R.id.ll_media_info_detail;
      LinearLayout llMediaInfoDetail = rootView.findViewById(id);
      if (llMediaInfoDetail == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      // Every container is required, including the no-data panel; bind cannot succeed on a layout
      // that lacks any of them.
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_update_date;
      LinearLayout llUpdateDate = rootView.findViewById(id);
      if (llUpdateDate == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = rootView.findViewById(id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_recent_work_hint;
      TextView tvRecentWorkHint = rootView.findViewById(id);
      if (tvRecentWorkHint == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // tv_text_1 to tv_text_4 and tv_title_1 to tv_title_4 are each looked up on their own, so a
      // layout that drops any one of the eight cannot be bound.
      id = R.id.tv_text_1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text_3;
      TextView tvText3 = rootView.findViewById(id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text_4;
      TextView tvText4 = rootView.findViewById(id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_update_date;
      TextView tvUpdateDate = rootView.findViewById(id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      id = R.id.tv_work_title;
      TextView tvWorkTitle = rootView.findViewById(id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed; the root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemMineMediaDataBinding((ConstraintLayout) rootView, groupGotData, ivGap,
          ivMediaArrow, ivMediaBackHint, ivMediaCover, ivMediaIconSmall, ivSetting, ivUpdateHint,
          ivUserAvatar, llMediaInfo, llMediaInfoDetail, llNoData, llUpdateDate, tvComment,
          tvEmptyContent, tvLike, tvNickName, tvPlay, tvRecentWorkHint, tvShare, tvText1, tvText2,
          tvText3, tvText4, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvUpdateDate, tvWorkTitle);
    }
    // getResourceName turns the failing id into its full package:type/entry name, so a missing
    // tv_play yields a message ending in id/tv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
