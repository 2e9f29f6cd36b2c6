/*
 * View binding for item_apply_paper_home. bind looks up seventeen required views under a
 * LinearLayout root and throws as soon as any of them is absent. inflate inflates without
 * attaching, adds the view to the parent only when attachToParent is true, then calls bind. The
 * finished binding holds the root and every found view, and its fields are never reassigned.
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
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;
import com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView;

public final class ItemApplyPaperHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPrize;

  @NonNull
  public final ImageView ivMediaType;

  @NonNull
  public final RoundImageView ivPic1;

  @NonNull
  public final RoundImageView ivPic2;

  @NonNull
  public final RoundImageView ivPic3;

  @NonNull
  public final ImageView ivPocket;

  @NonNull
  public final LinearLayout llPics;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvGameName;

  /**
   * Declared as a plain View, so a view of any class with this id passes bind; only null is
   * rejected.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvMediaType;

  @NonNull
  public final TextView tvPaperTitle;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvPrizeUnite;

  /**
   * Private; instances come only from bind, which has already checked every argument for null.
   */
  private ItemApplyPaperHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPrize,
      @NonNull ImageView ivMediaType, @NonNull RoundImageView ivPic1,
      @NonNull RoundImageView ivPic2, @NonNull RoundImageView ivPic3, @NonNull ImageView ivPocket,
      @NonNull LinearLayout llPics, @NonNull LinearLayout llTags, @NonNull TextView tvCompanyType,
      @NonNull TextView tvEndDate, @NonNull TextView tvGameName, @NonNull View tvLine,
      @NonNull TextView tvMediaType, @NonNull TextView tvPaperTitle, @NonNull TextView tvPlatform,
      @NonNull TextView tvPrize, @NonNull TextView tvPrizeUnite) {
    this.rootView = rootView;
    this.flPrize = flPrize;
    this.ivMediaType = ivMediaType;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivPocket = ivPocket;
    this.llPics = llPics;
    this.llTags = llTags;
    this.tvCompanyType = tvCompanyType;
    this.tvEndDate = tvEndDate;
    this.tvGameName = tvGameName;
    this.tvLine = tvLine;
    this.tvMediaType = tvMediaType;
    this.tvPaperTitle = tvPaperTitle;
    this.tvPlatform = tvPlatform;
    this.tvPrize = tvPrize;
    this.tvPrizeUnite = tvPrizeUnite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyPaperHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyPaperHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the attach happens through addView, so a
    // true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_apply_paper_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyPaperHomeBinding bind(@NonNull View rootView) {
    // id ends up holding the first required view that could not be found
    int id;
    // Every successful lookup falls through to the return inside this block. Any missing view
    // breaks out to the throw below, carrying its id.
    missingId: {
      // id is set before each lookup so that after a break it names the view that failed. For
      // example, if iv_pic_2 is absent, fl_prize, iv_media_type and iv_pic_1 are found, id is then
      // R.id.iv_pic_2, and the message names that resource.
      id = R.id.fl_prize;
      FrameLayout flPrize = rootView.findViewById(R.id.fl_prize);
      if (flPrize == null) {
        break missingId;
      }

      id = R.id.iv_media_type;
      ImageView ivMediaType = rootView.findViewById(R.id.iv_media_type);
      if (ivMediaType == null) {
        break missingId;
      }

      id = R.id.iv_pic_1;
      RoundImageView ivPic1 = rootView.findViewById(R.id.iv_pic_1);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_2;
      RoundImageView ivPic2 = rootView.findViewById(R.id.iv_pic_2);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_pic_3;
      RoundImageView ivPic3 = rootView.findViewById(R.id.iv_pic_3);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.iv_pocket;
      ImageView ivPocket = rootView.findViewById(R.id.iv_pocket);
      if (ivPocket == null) {
        break missingId;
      }

      id = R.id.ll_pics;
      LinearLayout llPics = rootView.findViewById(R.id.ll_pics);
      if (llPics == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(R.id.ll_tags);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = rootView.findViewById(R.id.tv_company_type);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(R.id.tv_end_date);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(R.id.tv_game_name);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_line;
      // Only a null check applies to this lookup, because the target type is View.
      View tvLine = rootView.findViewById(R.id.tv_line);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_media_type;
      TextView tvMediaType = rootView.findViewById(R.id.tv_media_type);
      if (tvMediaType == null) {
        break missingId;
      }

      id = R.id.tv_paper_title;
      TextView tvPaperTitle = rootView.findViewById(R.id.tv_paper_title);
      if (tvPaperTitle == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = rootView.findViewById(R.id.tv_platform);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = rootView.findViewById(R.id.tv_prize);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize_unite;
      TextView tvPrizeUnite = rootView.findViewById(R.id.tv_prize_unite);
      if (tvPrizeUnite == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws. It is not looked up by id, so it is
      // not covered by the null checks.
      return new ItemApplyPaperHomeBinding((LinearLayout) rootView, flPrize, ivMediaType, ivPic1,
          ivPic2, ivPic3, ivPocket, llPics, llTags, tvCompanyType, tvEndDate, tvGameName, tvLine,
          tvMediaType, tvPaperTitle, tvPlatform, tvPrize, tvPrizeUnite);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
