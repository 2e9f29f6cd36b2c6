/*
 * Binds a dialog's view tree to typed fields: bind looks up twenty-one children of the given root
 * by id in a fixed order, and the private constructor stores them together with the root. The
 * first id not found stops the lookup and is named in a NullPointerException, so a layout lacking
 * any of these views fails at bind time instead of at first use. The root must itself be a
 * LinearLayout, since bind casts it to one.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the layout_async_third_works_dialog layout. */
public final class DialogAsyncThirdWorksBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; returned by getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * The view under this id must be a PageLoadRecyclerView or a subclass; any other view type makes
   * the assignment in bind fail its cast.
   */
  @NonNull
  public final com.netease.kolcommon.widget.PageLoadRecyclerView rvWork;

  @NonNull
  public final android.widget.TextView tvLoading;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final android.widget.LinearLayout llRaceInfo;

  @NonNull
  public final android.widget.TextView tvNoDataDesc;

  @NonNull
  public final android.widget.TextView tvBtnUpload;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvSelfOnly;

  @NonNull
  public final android.widget.TextView tvSyncActivity;

  @NonNull
  public final android.widget.TextView tvOtherWaySubmit;

  @NonNull
  public final android.widget.TextView tvGameSelect;

  @NonNull
  public final android.widget.TextView tvActivityRace;

  @NonNull
  public final android.widget.TextView tvTopTitle;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.LinearLayout llShareToDy;

  @NonNull
  public final android.widget.TextView tvTitleContent;

  @NonNull
  public final android.widget.TextView tvBackTip;

  @NonNull
  public final android.widget.TextView tvNoDataTitle;

  @NonNull
  public final android.widget.LinearLayout llGameSelect;

  /**
   * Looked up last in bind, so its absence is reported only after all twenty other views were
   * found.
   */
  @NonNull
  public final android.widget.TextView tvTag;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogAsyncThirdWorksBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.netease.kolcommon.widget.PageLoadRecyclerView rvWork, @NonNull android.widget.TextView tvLoading, @NonNull android.widget.LinearLayout llEmpty, @NonNull android.widget.ImageView ivStatus, @NonNull android.widget.LinearLayout llRaceInfo, @NonNull android.widget.TextView tvNoDataDesc, @NonNull android.widget.TextView tvBtnUpload, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.TextView tvSelfOnly, @NonNull android.widget.TextView tvSyncActivity, @NonNull android.widget.TextView tvOtherWaySubmit, @NonNull android.widget.TextView tvGameSelect, @NonNull android.widget.TextView tvActivityRace, @NonNull android.widget.TextView tvTopTitle, @NonNull android.widget.ImageView ivIcon, @NonNull android.widget.LinearLayout llShareToDy, @NonNull android.widget.TextView tvTitleContent, @NonNull android.widget.TextView tvBackTip, @NonNull android.widget.TextView tvNoDataTitle, @NonNull android.widget.LinearLayout llGameSelect, @NonNull android.widget.TextView tvTag) {
    this.rootView = rootView;
    this.rvWork = rvWork;
    this.tvLoading = tvLoading;
    this.llEmpty = llEmpty;
    this.ivStatus = ivStatus;
    this.llRaceInfo = llRaceInfo;
    this.tvNoDataDesc = tvNoDataDesc;
    this.tvBtnUpload = tvBtnUpload;
    this.ivClose = ivClose;
    this.tvSelfOnly = tvSelfOnly;
    this.tvSyncActivity = tvSyncActivity;
    this.tvOtherWaySubmit = tvOtherWaySubmit;
    this.tvGameSelect = tvGameSelect;
    this.tvActivityRace = tvActivityRace;
    this.tvTopTitle = tvTopTitle;
    this.ivIcon = ivIcon;
    this.llShareToDy = llShareToDy;
    this.tvTitleContent = tvTitleContent;
    this.tvBackTip = tvBackTip;
    this.tvNoDataTitle = tvNoDataTitle;
    this.llGameSelect = llGameSelect;
    this.tvTag = tvTag;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Either returns a binding with every field set or throws; it never returns null or a partly
   * filled binding.
   */
  @NonNull
  public static DialogAsyncThirdWorksBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // Each lookup assigns id before searching, so leaving this block early leaves id holding the
    // one view that was not found.
    missingId: {
      id = R.id.rv_work;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // when nothing matches.
      com.netease.kolcommon.widget.PageLoadRecyclerView rvWork = ViewBindings.findChildViewById(rootView, id);
      if (rvWork == null) {
        // The first missing view ends the block here; the views after it are not looked up at all.
        break missingId;
      }

      id = R.id.tv_loading;
      android.widget.TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      android.widget.LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.iv_status;
      android.widget.ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_race_info;
      android.widget.LinearLayout llRaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRaceInfo == null) {
        break missingId;
      }

      id = R.id.tv_no_data_desc;
      android.widget.TextView tvNoDataDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataDesc == null) {
        break missingId;
      }

      id = R.id.tv_btn_upload;
      android.widget.TextView tvBtnUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnUpload == null) {
        break missingId;
      }

      // Same pattern as every lookup: set id, search, and leave the block on null.
      id = R.id.iv_close;
      android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_self_only;
      android.widget.TextView tvSelfOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfOnly == null) {
        break missingId;
      }

      id = R.id.tv_sync_activity;
      android.widget.TextView tvSyncActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncActivity == null) {
        break missingId;
      }

      id = R.id.tv_other_way_submit;
      android.widget.TextView tvOtherWaySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherWaySubmit == null) {
        break missingId;
      }

      id = R.id.tv_game_select;
      android.widget.TextView tvGameSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSelect == null) {
        break missingId;
      }

      id = R.id.tv_activity_race;
      android.widget.TextView tvActivityRace = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRace == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      android.widget.TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      android.widget.ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_share_to_dy;
      android.widget.LinearLayout llShareToDy = ViewBindings.findChildViewById(rootView, id);
      if (llShareToDy == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      android.widget.TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_back_tip;
      android.widget.TextView tvBackTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTip == null) {
        break missingId;
      }

      id = R.id.tv_no_data_title;
      android.widget.TextView tvNoDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTitle == null) {
        break missingId;
      }

      id = R.id.ll_game_select;
      android.widget.LinearLayout llGameSelect = ViewBindings.findChildViewById(rootView, id);
      if (llGameSelect == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      android.widget.TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the arguments must follow the
      // constructor's parameter order, and since many share a type, a swap would still compile but
      // bind the wrong views.
      return new DialogAsyncThirdWorksBinding((android.widget.LinearLayout) rootView, rvWork, tvLoading, llEmpty, ivStatus, llRaceInfo, tvNoDataDesc, tvBtnUpload, ivClose, tvSelfOnly, tvSyncActivity, tvOtherWaySubmit, tvGameSelect, tvActivityRace, tvTopTitle, ivIcon, llShareToDy, tvTitleContent, tvBackTip, tvNoDataTitle, llGameSelect, tvTag);
    }
    // Turns the numeric id into its full resource name (package, type and entry) for the message;
    // this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the caller learns the name of the first absent view as
    // soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
