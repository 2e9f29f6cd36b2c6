/*
 * Binds fragment_data_center through direct view lookups. inflate produces the root, and bind
 * searches it for 29 views by id in a fixed order, stopping at the first one that is absent. When
 * all are found, bind hands them with the LinearLayout root to the private constructor, so every
 * instance holds non-null views. When one is absent, bind throws a NullPointerException naming
 * that id. Callers then read the public fields and use getRoot() as the view.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.netease.kol.R;

/** Binding for the fragment_data_center layout. */
public final class FragmentDataCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to LinearLayout to fill
   * it.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * The first view bind looks for, so a layout missing it fails before any other lookup runs.
   */
  @NonNull
  public final android.widget.ImageView ivPlatformIcon1;

  /**
   * clAuth, clAuth2 and clAuth3 share a type, so only their ids tell them apart; each is a
   * separate required lookup.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAuth;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAuth2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAuth3;

  @NonNull
  public final android.widget.LinearLayout llData;

  @NonNull
  public final android.widget.ImageView ivPlatformIcon2;

  @NonNull
  public final android.widget.TextView tvNickname2;

  @NonNull
  public final android.widget.ImageView ivDataSyncing;

  @NonNull
  public final android.widget.ImageView ivDataRefresh;

  @NonNull
  public final android.widget.TextView tvReAuth1;

  /**
   * Looked up as a RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecentWorks;

  @NonNull
  public final android.widget.TextView tvEmptyWork;

  @NonNull
  public final android.widget.TextView tvSeeAll;

  @NonNull
  public final android.widget.ImageView ivPlatformIcon3;

  @NonNull
  public final android.widget.TextView tvNickname3;

  @NonNull
  public final android.widget.TextView tvReAuth;

  /**
   * The unsuffixed ivPlatformIcon and tvNickname are separate views from the numbered ones, each
   * bound by its own id.
   */
  @NonNull
  public final android.widget.ImageView ivPlatformIcon;

  @NonNull
  public final android.widget.TextView tvNickname;

  /**
   * tvData1Value to tvData4Desc form four value and desc pairs of TextViews, and bind looks up
   * each value before its desc.
   */
  @NonNull
  public final android.widget.TextView tvData1Value;

  @NonNull
  public final android.widget.TextView tvData1Desc;

  @NonNull
  public final android.widget.TextView tvData2Value;

  @NonNull
  public final android.widget.TextView tvData2Desc;

  @NonNull
  public final android.widget.TextView tvData3Value;

  @NonNull
  public final android.widget.TextView tvData3Desc;

  @NonNull
  public final android.widget.TextView tvData4Value;

  @NonNull
  public final android.widget.TextView tvData4Desc;

  @NonNull
  public final android.widget.TextView tvUpdateTime;

  @NonNull
  public final android.widget.TextView tvFansNum;

  @NonNull
  public final android.widget.TextView tvYesterdayData;

  /**
   * Only bind calls this, after all 29 lookups succeed, so no field is null. Many parameters share
   * a type, so the argument order in bind must match this list exactly; swapping two TextViews
   * would compile and quietly cross the fields.
   */
  private FragmentDataCenterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivPlatformIcon1, @NonNull androidx.constraintlayout.widget.ConstraintLayout clAuth, @NonNull androidx.constraintlayout.widget.ConstraintLayout clAuth2, @NonNull androidx.constraintlayout.widget.ConstraintLayout clAuth3, @NonNull android.widget.LinearLayout llData, @NonNull android.widget.ImageView ivPlatformIcon2, @NonNull android.widget.TextView tvNickname2, @NonNull android.widget.ImageView ivDataSyncing, @NonNull android.widget.ImageView ivDataRefresh, @NonNull android.widget.TextView tvReAuth1, @NonNull androidx.recyclerview.widget.RecyclerView rvRecentWorks, @NonNull android.widget.TextView tvEmptyWork, @NonNull android.widget.TextView tvSeeAll, @NonNull android.widget.ImageView ivPlatformIcon3, @NonNull android.widget.TextView tvNickname3, @NonNull android.widget.TextView tvReAuth, @NonNull android.widget.ImageView ivPlatformIcon, @NonNull android.widget.TextView tvNickname, @NonNull android.widget.TextView tvData1Value, @NonNull android.widget.TextView tvData1Desc, @NonNull android.widget.TextView tvData2Value, @NonNull android.widget.TextView tvData2Desc, @NonNull android.widget.TextView tvData3Value, @NonNull android.widget.TextView tvData3Desc, @NonNull android.widget.TextView tvData4Value, @NonNull android.widget.TextView tvData4Desc, @NonNull android.widget.TextView tvUpdateTime, @NonNull android.widget.TextView tvFansNum, @NonNull android.widget.TextView tvYesterdayData) {
    this.rootView = rootView;
    this.ivPlatformIcon1 = ivPlatformIcon1;
    this.clAuth = clAuth;
    this.clAuth2 = clAuth2;
    this.clAuth3 = clAuth3;
    this.llData = llData;
    this.ivPlatformIcon2 = ivPlatformIcon2;
    this.tvNickname2 = tvNickname2;
    this.ivDataSyncing = ivDataSyncing;
    this.ivDataRefresh = ivDataRefresh;
    this.tvReAuth1 = tvReAuth1;
    this.rvRecentWorks = rvRecentWorks;
    this.tvEmptyWork = tvEmptyWork;
    this.tvSeeAll = tvSeeAll;
    this.ivPlatformIcon3 = ivPlatformIcon3;
    this.tvNickname3 = tvNickname3;
    this.tvReAuth = tvReAuth;
    this.ivPlatformIcon = ivPlatformIcon;
    this.tvNickname = tvNickname;
    this.tvData1Value = tvData1Value;
    this.tvData1Desc = tvData1Desc;
    this.tvData2Value = tvData2Value;
    this.tvData2Desc = tvData2Desc;
    this.tvData3Value = tvData3Value;
    this.tvData3Desc = tvData3Desc;
    this.tvData4Value = tvData4Value;
    this.tvData4Desc = tvData4Desc;
    this.tvUpdateTime = tvUpdateTime;
    this.tvFansNum = tvFansNum;
    this.tvYesterdayData = tvYesterdayData;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root. With true it would return
    // parent, and the root cast in bind would apply to parent instead.
    View root = inflater.inflate(R.layout.fragment_data_center, parent, false);
    // The root joins parent before bind runs, so if a view is missing, parent still holds the new
    // view when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataCenterBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // A break from this labeled block skips the constructor call and lands on the throw, with id
    // still holding the id that failed.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns null when nothing has the id.
      id = R.id.iv_platform_icon1;
      android.widget.ImageView ivPlatformIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformIcon1 == null) {
        break missingId;
      }

      id = R.id.cl_auth;
      androidx.constraintlayout.widget.ConstraintLayout clAuth = ViewBindings.findChildViewById(rootView, id);
      if (clAuth == null) {
        break missingId;
      }

      id = R.id.cl_auth2;
      androidx.constraintlayout.widget.ConstraintLayout clAuth2 = ViewBindings.findChildViewById(rootView, id);
      if (clAuth2 == null) {
        break missingId;
      }

      id = R.id.cl_auth3;
      androidx.constraintlayout.widget.ConstraintLayout clAuth3 = ViewBindings.findChildViewById(rootView, id);
      if (clAuth3 == null) {
        break missingId;
      }

      id = R.id.ll_data;
      android.widget.LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.iv_platform_icon2;
      android.widget.ImageView ivPlatformIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_nickname2;
      android.widget.TextView tvNickname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname2 == null) {
        break missingId;
      }

      // ivDataSyncing is looked up before ivDataRefresh, so the syncing id is the one reported
      // when both are absent.
      id = R.id.iv_data_syncing;
      android.widget.ImageView ivDataSyncing = ViewBindings.findChildViewById(rootView, id);
      if (ivDataSyncing == null) {
        break missingId;
      }

      id = R.id.iv_data_refresh;
      android.widget.ImageView ivDataRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivDataRefresh == null) {
        break missingId;
      }

      id = R.id.tv_re_auth1;
      android.widget.TextView tvReAuth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReAuth1 == null) {
        break missingId;
      }

      // The result is cast to the variable's type on assignment, so a view of another class under
      // this id raises ClassCastException here instead of the missing-view message.
      id = R.id.rv_recent_works;
      androidx.recyclerview.widget.RecyclerView rvRecentWorks = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentWorks == null) {
        break missingId;
      }

      id = R.id.tv_empty_work;
      android.widget.TextView tvEmptyWork = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyWork == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      android.widget.TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.iv_platform_icon3;
      android.widget.ImageView ivPlatformIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformIcon3 == null) {
        break missingId;
      }

      id = R.id.tv_nickname3;
      android.widget.TextView tvNickname3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname3 == null) {
        break missingId;
      }

      id = R.id.tv_re_auth;
      android.widget.TextView tvReAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvReAuth == null) {
        break missingId;
      }

      id = R.id.iv_platform_icon;
      android.widget.ImageView ivPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformIcon == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      android.widget.TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Example: if tv_data1_value exists but tv_data1_desc does not, the first lookup passes, the
      // second breaks, and the message names tv_data1_desc.
      id = R.id.tv_data1_value;
      android.widget.TextView tvData1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvData1Value == null) {
        break missingId;
      }

      id = R.id.tv_data1_desc;
      android.widget.TextView tvData1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvData1Desc == null) {
        break missingId;
      }

      id = R.id.tv_data2_value;
      android.widget.TextView tvData2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvData2Value == null) {
        break missingId;
      }

      id = R.id.tv_data2_desc;
      android.widget.TextView tvData2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvData2Desc == null) {
        break missingId;
      }

      id = R.id.tv_data3_value;
      android.widget.TextView tvData3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvData3Value == null) {
        break missingId;
      }

      id = R.id.tv_data3_desc;
      android.widget.TextView tvData3Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvData3Desc == null) {
        break missingId;
      }

      id = R.id.tv_data4_value;
      android.widget.TextView tvData4Value = ViewBindings.findChildViewById(rootView, id);
      if (tvData4Value == null) {
        break missingId;
      }

      id = R.id.tv_data4_desc;
      android.widget.TextView tvData4Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvData4Desc == null) {
        break missingId;
      }

      // tvUpdateTime, tvFansNum and tvYesterdayData are looked up after all data pairs, so a
      // missing pair is reported before any of them.
      id = R.id.tv_update_time;
      android.widget.TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      android.widget.TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      // The last of the 29 lookups, reached only when the 28 before it found their views.
      id = R.id.tv_yesterday_data;
      android.widget.TextView tvYesterdayData = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayData == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and the cast requires the inflated root to
      // be a LinearLayout, otherwise a ClassCastException is thrown.
      return new FragmentDataCenterBinding((android.widget.LinearLayout) rootView, ivPlatformIcon1, clAuth, clAuth2, clAuth3, llData, ivPlatformIcon2, tvNickname2, ivDataSyncing, ivDataRefresh, tvReAuth1, rvRecentWorks, tvEmptyWork, tvSeeAll, ivPlatformIcon3, tvNickname3, tvReAuth, ivPlatformIcon, tvNickname, tvData1Value, tvData1Desc, tvData2Value, tvData2Desc, tvData3Value, tvData3Desc, tvData4Value, tvData4Desc, tvUpdateTime, tvFansNum, tvYesterdayData);
    }
    // getResourceName yields the package:type/entry form; for example, a missing tv_fans_num gives
    // a message ending in id/tv_fans_num.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
