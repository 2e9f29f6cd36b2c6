/*
 * Gives typed access to the views of fragment_mine_data_v2 using plain view binding, with no data
 * binding runtime or dirty tracking. inflate builds the tree and passes its root to bind. bind
 * looks up twelve required views by id and builds the holder only when every one is found. The
 * first id not found stops the search and is reported by resource name in a NullPointerException,
 * so the layout and this class must keep the same ids.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;
import com.youth.banner.Banner;

public final class FragmentMineDataV2Binding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts it to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivMediaArrow;

  @NonNull
  public final LinearLayout llDataPreview;

  @NonNull
  public final LinearLayout llMedia;

  /**
   * The Banner widget from the com.youth.banner library. Nothing in this class configures it.
   */
  @NonNull
  public final Banner mediaBanner;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final TextView tvAuthPltNum;

  @NonNull
  public final TextView tvCreateTitleHint;

  @NonNull
  public final TextView tvJoinedNum;

  @NonNull
  public final TextView tvMedia;

  @NonNull
  public final TextView tvMoneyPrize;

  @NonNull
  public final TextView tvPrizeNum;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMineDataV2Binding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivMediaArrow, @NonNull LinearLayout llDataPreview,
      @NonNull LinearLayout llMedia, @NonNull Banner mediaBanner, @NonNull RecyclerView rvMedia,
      @NonNull TextView tvApplyNum, @NonNull TextView tvAuthPltNum,
      @NonNull TextView tvCreateTitleHint, @NonNull TextView tvJoinedNum, @NonNull TextView tvMedia,
      @NonNull TextView tvMoneyPrize, @NonNull TextView tvPrizeNum) {
    this.rootView = rootView;
    this.ivMediaArrow = ivMediaArrow;
    this.llDataPreview = llDataPreview;
    this.llMedia = llMedia;
    this.mediaBanner = mediaBanner;
    this.rvMedia = rvMedia;
    this.tvApplyNum = tvApplyNum;
    this.tvAuthPltNum = tvAuthPltNum;
    this.tvCreateTitleHint = tvCreateTitleHint;
    this.tvJoinedNum = tvJoinedNum;
    this.tvMedia = tvMedia;
    this.tvMoneyPrize = tvMoneyPrize;
    this.tvPrizeNum = tvPrizeNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineDataV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attach returns the root detached and without layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineDataV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to resolve the root's layout params.
    // Adding the view separately makes inflate return the root itself, since LayoutInflater would
    // otherwise return the parent.
    View root = inflater.inflate(R.layout.fragment_mine_data_v2, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineDataV2Binding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Labeled block: a lookup returning null jumps past the constructor call to the error path
    // below.
    missingId: {
      id = R.id.iv_media_arrow;
      ImageView ivMediaArrow = rootView.findViewById(id);
      if (ivMediaArrow == null) {
        break missingId;
      }

      id = R.id.ll_data_preview;
      LinearLayout llDataPreview = rootView.findViewById(id);
      if (llDataPreview == null) {
        break missingId;
      }

      id = R.id.ll_media;
      LinearLayout llMedia = rootView.findViewById(id);
      if (llMedia == null) {
        break missingId;
      }

      id = R.id.media_banner;
      Banner mediaBanner = rootView.findViewById(id);
      if (mediaBanner == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = rootView.findViewById(id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tv_apply_num;
      TextView tvApplyNum = rootView.findViewById(id);
      if (tvApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_auth_plt_num;
      TextView tvAuthPltNum = rootView.findViewById(id);
      if (tvAuthPltNum == null) {
        break missingId;
      }

      id = R.id.tv_create_title_hint;
      TextView tvCreateTitleHint = rootView.findViewById(id);
      if (tvCreateTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_joined_num;
      TextView tvJoinedNum = rootView.findViewById(id);
      if (tvJoinedNum == null) {
        break missingId;
      }

      id = R.id.tv_media;
      TextView tvMedia = rootView.findViewById(id);
      if (tvMedia == null) {
        break missingId;
      }

      id = R.id.tv_money_prize;
      TextView tvMoneyPrize = rootView.findViewById(id);
      if (tvMoneyPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize_num;
      TextView tvPrizeNum = rootView.findViewById(id);
      if (tvPrizeNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView. Any other root type throws
      // ClassCastException.
      return new FragmentMineDataV2Binding((NestedScrollView) rootView, ivMediaArrow,
          llDataPreview, llMedia, mediaBanner, rvMedia, tvApplyNum, tvAuthPltNum, tvCreateTitleHint,
          tvJoinedNum, tvMedia, tvMoneyPrize, tvPrizeNum);
    }
    // getResourceName turns the numeric id into a readable name, for example an absent
    // tv_prize_num is reported as a full name ending in id/tv_prize_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
