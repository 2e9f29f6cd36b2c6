/*
 * View binding for the activity_group_member_info layout. inflate builds the layout and calls
 * bind. bind looks up fifteen child views by ID in a fixed order and stops at the first missing
 * one with a NullPointerException that names its resource. The LinearLayout root stays private
 * behind getRoot, and each view it finds becomes a public final field.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the activity_group_member_info layout. */
public final class ActivityGroupMemberInfoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvPlayCount;

  @NonNull
  public final android.widget.TextView tvSubmitCount;

  @NonNull
  public final android.widget.TextView tvTotalIncome;

  @NonNull
  public final android.widget.TextView tvThreshold;

  /**
   * Typed as the app's PageLoadRecyclerView, so the view at rv_list must be that class.
   */
  @NonNull
  public final com.netease.kol.view.PageLoadRecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvActTitle;

  @NonNull
  public final android.widget.TextView tvUpdateTime;

  @NonNull
  public final android.widget.ImageView ivChangeAct;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvId;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView btnFilter;

  @NonNull
  public final android.widget.TextView btnShare;

  /**
   * Private: instances come only from bind, after every lookup has returned a view.
   */
  private ActivityGroupMemberInfoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvPlayCount, @NonNull android.widget.TextView tvSubmitCount, @NonNull android.widget.TextView tvTotalIncome, @NonNull android.widget.TextView tvThreshold, @NonNull com.netease.kol.view.PageLoadRecyclerView rvList, @NonNull android.widget.TextView tvActTitle, @NonNull android.widget.TextView tvUpdateTime, @NonNull android.widget.ImageView ivChangeAct, @NonNull android.widget.TextView tvEmpty, @NonNull android.widget.ImageView ivAvatar, @NonNull android.widget.TextView tvName, @NonNull android.widget.TextView tvId, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.TextView btnFilter, @NonNull android.widget.TextView btnShare) {
    this.rootView = rootView;
    this.tvPlayCount = tvPlayCount;
    this.tvSubmitCount = tvSubmitCount;
    this.tvTotalIncome = tvTotalIncome;
    this.tvThreshold = tvThreshold;
    this.rvList = rvList;
    this.tvActTitle = tvActTitle;
    this.tvUpdateTime = tvUpdateTime;
    this.ivChangeAct = ivChangeAct;
    this.tvEmpty = tvEmpty;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvId = tvId;
    this.ivBack = ivBack;
    this.btnFilter = btnFilter;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_group_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberInfoBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // Labeled block: a lookup that finds nothing breaks out with id still holding that view's ID,
    // which skips the return and reaches the throw below.
    missingId: {
      // IDs are checked in this order, so the exception names the first one missing. For example,
      // if tv_play_count exists but tv_submit_count does not, the message names tv_submit_count,
      // even if later IDs are missing too.
      id = R.id.tv_play_count;
      // A view found under this ID but of another class fails this assignment with
      // ClassCastException instead of the missing-view error.
      android.widget.TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_submit_count;
      android.widget.TextView tvSubmitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitCount == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      android.widget.TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      android.widget.TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // rv_list must be a PageLoadRecyclerView, or the assignment throws.
      com.netease.kol.view.PageLoadRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_act_title;
      android.widget.TextView tvActTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      android.widget.TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.iv_change_act;
      android.widget.ImageView ivChangeAct = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeAct == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      android.widget.TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      android.widget.ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      android.widget.TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.iv_back;
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      android.widget.TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_share;
      android.widget.TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have found a view; the root must also be a
      // LinearLayout for this cast.
      return new ActivityGroupMemberInfoBinding((android.widget.LinearLayout) rootView, tvPlayCount, tvSubmitCount, tvTotalIncome, tvThreshold, rvList, tvActTitle, tvUpdateTime, ivChangeAct, tvEmpty, ivAvatar, tvName, tvId, ivBack, btnFilter, btnShare);
    }
    // Resources.getResourceName gives the full package:type/entry name of the ID that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException at bind time, never as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
