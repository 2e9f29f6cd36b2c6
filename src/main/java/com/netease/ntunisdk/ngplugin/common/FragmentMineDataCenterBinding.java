/*
 * Builds a typed handle to the views of the fragment_mine_data_center layout, either by inflating
 * that layout or by binding a view tree the caller already has. Both inflate overloads end in
 * bind. bind looks up twelve required children by ID in a fixed order, stops at the first one it
 * cannot find, and turns that resource ID into a name for the exception. When every lookup
 * succeeds, the private constructor stores the views. The instance then only hands them out; it
 * never looks up or changes any view itself.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the fragment_mine_data_center layout. */
public final class FragmentMineDataCenterBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUserInfo;

  @NonNull
  public final android.widget.ImageView ivDataCenterBack;

  @NonNull
  public final android.widget.TextView tvParticipateActivities;

  @NonNull
  public final android.widget.TextView tvParticipateActivitiesText;

  @NonNull
  public final android.widget.ImageView ivUserHead;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvTodayWorkCount;

  @NonNull
  public final android.widget.TextView tvTotalWinningCount;

  @NonNull
  public final android.widget.TextView tvTotalWorkBonus;

  @NonNull
  public final android.widget.TextView tvPlatformCount;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  private FragmentMineDataCenterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager, @NonNull androidx.constraintlayout.widget.ConstraintLayout clUserInfo, @NonNull android.widget.ImageView ivDataCenterBack, @NonNull android.widget.TextView tvParticipateActivities, @NonNull android.widget.TextView tvParticipateActivitiesText, @NonNull android.widget.ImageView ivUserHead, @NonNull android.widget.TextView tvNickname, @NonNull android.widget.TextView tvTodayWorkCount, @NonNull android.widget.TextView tvTotalWinningCount, @NonNull android.widget.TextView tvTotalWorkBonus, @NonNull android.widget.TextView tvPlatformCount, @NonNull com.google.android.material.tabs.TabLayout tabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.clUserInfo = clUserInfo;
    this.ivDataCenterBack = ivDataCenterBack;
    this.tvParticipateActivities = tvParticipateActivities;
    this.tvParticipateActivitiesText = tvParticipateActivitiesText;
    this.ivUserHead = ivUserHead;
    this.tvNickname = tvNickname;
    this.tvTodayWorkCount = tvTodayWorkCount;
    this.tvTotalWinningCount = tvTotalWinningCount;
    this.tvTotalWorkBonus = tvTotalWorkBonus;
    this.tvPlatformCount = tvPlatformCount;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineDataCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent, and bind is always handed that root. The parent, if given,
    // still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_mine_data_center, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineDataCenterBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding exactly the view
    // that was not found. Views are checked in the order listed, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.view_pager;
      androidx.viewpager2.widget.ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      androidx.constraintlayout.widget.ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_data_center_back;
      android.widget.ImageView ivDataCenterBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDataCenterBack == null) {
        break missingId;
      }

      id = R.id.tv_participate_activities;
      android.widget.TextView tvParticipateActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipateActivities == null) {
        break missingId;
      }

      id = R.id.tv_participate_activities_text;
      android.widget.TextView tvParticipateActivitiesText = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipateActivitiesText == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      android.widget.ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      android.widget.TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_today_work_count;
      android.widget.TextView tvTodayWorkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWorkCount == null) {
        break missingId;
      }

      id = R.id.tv_total_winning_count;
      android.widget.TextView tvTotalWinningCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWinningCount == null) {
        break missingId;
      }

      id = R.id.tv_total_work_bonus;
      android.widget.TextView tvTotalWorkBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWorkBonus == null) {
        break missingId;
      }

      id = R.id.tv_platform_count;
      android.widget.TextView tvPlatformCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformCount == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root makes this cast throw ClassCastException
      // instead of the missing-view error.
      return new FragmentMineDataCenterBinding((android.widget.LinearLayout) rootView, viewPager, clUserInfo, ivDataCenterBack, tvParticipateActivities, tvParticipateActivitiesText, ivUserHead, tvNickname, tvTodayWorkCount, tvTotalWinningCount, tvTotalWorkBonus, tvPlatformCount, tabLayout);
    }
    // Reached only through a break. For example, if every view before tv_nickname is present but
    // tv_nickname is not, id is R.id.tv_nickname here. getResourceName then yields a name in
    // package:id/entry form, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
